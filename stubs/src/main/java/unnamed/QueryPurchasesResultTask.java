package unnamed;

/** Stand-in for Play Billing's task reporting the store's answer to a purchases query. */
public final class QueryPurchasesResultTask implements Runnable {
    private final BillingQueryTask task;
    private final int responseCode;
    private final String debugMessage;

    public QueryPurchasesResultTask(BillingQueryTask task, int responseCode, String debugMessage) {
        this.task = task;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public void run() {
        task.listener.onAcknowledgePurchaseResponse(new BillingResult(responseCode, debugMessage));
    }
}
