/*
 * Expands the more-plans bottom sheet when the plan card's button is tapped, and tracks the click
 * on the premium_offer screen.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallenia.premium_offer.PremiumOfferActivity;

/** The plan card's more-plans button: opens the more-plans sheet. */
public final class MorePlansClickListener implements View.OnClickListener {
    public final PremiumOfferActivity activity;

    public MorePlansClickListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without a sheet behaviour the sheet does not move, but the click is still tracked.
        if (activity.morePlansBehavior != null) {
            activity.morePlansBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        activity.trackClick("premium_offer", "click_more_plans");
    }
}
