package unnamed;

import android.view.View;

import com.zallenia.premium_offer.PremiumOfferActivity;

/** A tap on the scrim behind the more-plans sheet hides the sheet. */
public final class ScrimClickListener implements View.OnClickListener {
    public final PremiumOfferActivity activity;

    public ScrimClickListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideMorePlans();
    }
}
