package unnamed;

/** Stand-in for Play Billing's task that tells a consume listener the token was consumed. */
public final class PurchaseSuccess implements Runnable {
    private final ConsumeListener listener;
    private final BillingResult result;
    private final String token;

    public PurchaseSuccess(ConsumeListener listener, BillingResult result, String token) {
        this.listener = listener;
        this.result = result;
        this.token = token;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(result, token);
    }
}
