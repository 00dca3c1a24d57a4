package unnamed;

/** Stand-in for Play Billing's task reporting a purchases query that could not reach the store. */
public final class QueryPurchasesFailedTask implements Runnable {
    private final BillingQueryTask task;
    private final Exception error;

    public QueryPurchasesFailedTask(BillingQueryTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        BillingLog.warn("BillingClient", "Error querying purchases; ex: " + error);
        task.listener.onAcknowledgePurchaseResponse(new BillingResult(-1, "Service connection is disconnected."));
    }
}
