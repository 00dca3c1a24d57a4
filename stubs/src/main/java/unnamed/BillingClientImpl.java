package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Billing's client: what ConsumePurchaseTask reads, and the posting of its
 * results to the main thread. No store service is bound here (service stays null).
 */
public class BillingClientImpl {
    public Context context;
    public BillingService service;
    public boolean versionSupported;
    public String billingVersion;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public void postTask(Runnable task) {
        uiHandler.post(task);
    }
}
