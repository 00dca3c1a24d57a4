/*
 * Runnable that, when run, reports an ERROR response with null SKU details to the stored listener.
 */
package unnamed;

public final class SkuDetailsRunnable implements Runnable {

    public final SkuDetailsListener listener;

    public SkuDetailsRunnable(final SkuDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResponseCode.ERROR, null);
    }
}
