/*
 * Closes the more-plans sheet through the activity's hideMorePlans.
 */
package unnamed;

import android.view.View;

import com.zallenia.premium_offer.PremiumOfferActivity;

/** The more-plans sheet's close button: hides the sheet. */
public final class MorePlansCloseClickListener implements View.OnClickListener {
    public final PremiumOfferActivity activity;

    public MorePlansCloseClickListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideMorePlans();
        // The close is tracked under the sheet's own screen name, premium_offer_more_plans, not
        // premium_offer.
        activity.trackClick("premium_offer_more_plans", "click_close");
    }
}
