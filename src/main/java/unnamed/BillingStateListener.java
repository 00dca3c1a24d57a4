package unnamed;

/**
 * Callback that notifies when a billing setup is complete.
 */
public interface BillingStateListener {

    /**
     * Called to notify that connection to billing service was lost.
     **/
    void onBillingServiceDisconnected();

    /**
     * Called to notify that setup is complete.
     *
     * @param result The billing response.
     **/
    void onBillingSetupFinished(final BillingResult result);
}
