/*
 * Queries owned purchases from the billing service and reports the outcome on the UI thread.
 * call() sends the package name, the request's purchase type and the library version to
 * getPurchases. It then posts either a failure task carrying the exception or a result task
 * carrying the response code and debug message taken from the returned bundle. Both tasks receive
 * this task, which holds the listener.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BillingQueryTask implements Callable {
    public final BillingConnection client;
    public final PurchaseAcknowledgeListener listener;
    public final BillingRequestParams request;

    public BillingQueryTask(BillingConnection billingConnection, BillingRequestParams queryPurchasesRequest, PurchaseAcknowledgeListener onPurchasesResponseListener) {
        this.client = billingConnection;
        this.request = queryPurchasesRequest;
        this.listener = onPurchasesResponseListener;
    }

    @Override
    public final Object call() throws Exception {
        Bundle ownedItems;
        final BillingConnection client = this.client;
        // Any exception from this block, including one from a null service, is reported through
        // QueryPurchasesFailedTask, and the method returns before any bundle is read.
        try {
            IGooglePlayBillingService iGooglePlayBillingService = client.service;
            String packageName = client.context.getPackageName();
            String stringType = this.request.type;
            String str = client.libraryVersion;
            int i = BillingLog.LEVEL;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", str);
            ownedItems = iGooglePlayBillingService.getPurchases(9, packageName, stringType, bundle);
        } catch (Exception e) {
            client.runOnUiThread(new QueryPurchasesFailedTask(this, e));
            return null;
        }
        int responseCode = BillingLog.getResponseCode(ownedItems, "BillingClient");
        String debugMessage = BillingLog.getDebugMessage(ownedItems, "BillingClient");
        client.runOnUiThread(new QueryPurchasesResultTask(this, responseCode, debugMessage));
        // The Callable result is always null, so callers learn the outcome only through the posted
        // tasks.
        return null;
    }
}
