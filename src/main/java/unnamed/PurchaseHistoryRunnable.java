/*
 * When executed, reports NO_PURCHASE_HISTORY with a null purchase list to the stored listener, on
 * whichever thread runs it.
 */
package unnamed;

public final class PurchaseHistoryRunnable implements Runnable {

    public final PurchaseHistoryListener listener;

    public PurchaseHistoryRunnable(PurchaseHistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onPurchaseHistoryResponse(BillingResults.NO_PURCHASE_HISTORY, null);
    }
}
