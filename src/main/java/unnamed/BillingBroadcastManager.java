/*
 * Owns a purchase broadcast receiver built with the given listener. On request it unregisters that
 * receiver from the stored context, or logs a warning if it is not registered.
 */
package unnamed;

import android.content.Context;

/** Class that manages all the BroadcastReceiver logic. */
public final class BillingBroadcastManager {

    public final PurchaseBroadcastReceiver receiver;

    public final Context context;

    public BillingBroadcastManager(Context context, PurchaseUpdateListener listener) {
        this.context = context;
        receiver = new PurchaseBroadcastReceiver(this, listener, null);
    }

    public final void unregister() {
        PurchaseBroadcastReceiver receiver = this.receiver;
        Context context = this.context;
        // The registered flag guards the unregister call and is cleared right after it, so a
        // second call only logs.
        if (receiver.registered) {
            context.unregisterReceiver(receiver.manager.receiver);
            receiver.registered = false;
        } else {
            BillingLog.warn("BillingBroadcastManager", "Receiver is not registered.");
        }
    }
}
