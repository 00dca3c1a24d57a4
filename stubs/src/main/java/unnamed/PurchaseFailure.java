package unnamed;

/** Stand-in for Play Billing's task that tells a consume listener the store refused the consume. */
public final class PurchaseFailure implements Runnable {
    private final int responseCode;
    private final ConsumeListener listener;
    private final BillingResult result;
    private final String token;

    public PurchaseFailure(int responseCode, ConsumeListener listener, BillingResult result, String token) {
        this.responseCode = responseCode;
        this.listener = listener;
        this.result = result;
        this.token = token;
    }

    @Override
    public void run() {
        BillingLog.warn("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
        listener.onConsumeResponse(result, token);
    }
}
