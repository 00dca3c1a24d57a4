package unnamed;

/** Stand-in for Play Billing's task that reports a consume call that threw (code -1). */
public final class PurchaseException implements Runnable {
    private final Exception error;
    private final ConsumeListener listener;
    private final String token;

    public PurchaseException(Exception error, ConsumeListener listener, String token) {
        this.error = error;
        this.listener = listener;
        this.token = token;
    }

    @Override
    public void run() {
        BillingLog.warn("BillingClient", "Error consuming purchase; ex: " + error);
        listener.onConsumeResponse(new BillingResult(-1, "Service connection is disconnected."), token);
    }
}
