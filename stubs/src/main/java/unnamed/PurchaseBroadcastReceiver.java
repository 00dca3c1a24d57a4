package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play Billing's receiver of the store's purchase-update broadcasts. There is no
 * store here, so nothing is broadcast to it and nothing registers it.
 */
public class PurchaseBroadcastReceiver extends BroadcastReceiver {
    public final BillingBroadcastManager manager;
    public final PurchaseUpdateListener listener;
    public boolean registered;

    public PurchaseBroadcastReceiver(BillingBroadcastManager manager, PurchaseUpdateListener listener, Object unused) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
