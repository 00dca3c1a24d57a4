/*
 * Handles a tap on the plan card's subscribe button: it starts the purchase of the activity's
 * currently selected product, then logs the click.
 */
package unnamed;

import android.view.View;

import com.zallenia.premium_offer.PremiumOfferActivity;

/** The plan card's subscribe button: buys the selected plan. */
public final class SubscribeClickListener implements View.OnClickListener {
    public final PremiumOfferActivity activity;

    public SubscribeClickListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startPurchase(activity.getSelectedProduct());
        activity.trackClick("premium_offer", "click_subscribe");
    }
}
