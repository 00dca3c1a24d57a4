package unnamed;

/** Listener notified with the result of a purchase acknowledgement. */
public interface PurchaseAcknowledgeListener {
    /**
     * Called when the acknowledgement of a purchase has completed.
     *
     * @param billingResult the result of the acknowledgement call
     */
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
