package unnamed;

import android.view.View;

import com.revenuecat.purchases.Purchases;
import com.zallenia.R;
import com.zallenia.premium_offer.PremiumOfferActivity;

/**
 * The offer's bottom links: terms of service and privacy policy open in the browser, restore
 * purchases asks the purchases client for what the listener already bought.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final PremiumOfferActivity activity;

    public LinkClickListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_po_bottom_tos) {
            AppUtils.openLink(activity, "https://app.example/terms-of-service");
            activity.trackClick("premium_offer", "click_tos");
        } else if (id == R.id.btn_po_bottom_privacy_policy) {
            AppUtils.openLink(activity, "https://app.example/privacy-policy");
            activity.trackClick("premium_offer", "click_privacy_policy");
        } else if (id == R.id.btn_po_bottom_restore_purchase) {
            Purchases.getSharedInstance().restorePurchases(new RestorePurchasesListener(activity));
            activity.trackClick("premium_offer", "click_restore_purchase");
        }
    }
}
