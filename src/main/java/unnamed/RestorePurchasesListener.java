/*
 * Reports the result of restoring purchases as a toast. An error shows its message, and a received
 * PurchaserInfo shows one of two strings depending on whether any entitlement is active.
 */
package unnamed;

import android.content.Context;

import com.zallenia.R;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

public final class RestorePurchasesListener implements ReceivePurchaserInfoListener {
    public final Context context;

    public RestorePurchasesListener(Context context) {
        this.context = context;
    }

    @Override
    public void onError(PurchasesError error) {
        // With a null context no toast is shown, and the callback returns without doing anything
        // visible.
        if (context != null) {
            ToastUtils.showText(context, error.getMessage());
        }
        String message = "restorePurchases onError: " + error;
    }

    @Override
    public void onReceived(PurchaserInfo purchaserInfo) {
        if (context != null) {
            // Zero active entitlements picks the empty-result success string; one or more picks
            // the plain success string.
            if (purchaserInfo.getEntitlements().getActive().size() == 0) {
                ToastUtils.showResource(context, R.string.billing_restore_purchase_success_empty);
            } else {
                ToastUtils.showResource(context, R.string.billing_restore_purchase_success);
            }
        }
        String message = "restorePurchases onReceived: " + purchaserInfo;
    }
}
