/*
 * Click listener that ignores which view was clicked and always calls the premium-offer activity's
 * trackClick with "premium_offer" and "click_background".
 */
package unnamed;

import android.view.View;

import com.zallenia.premium_offer.PremiumOfferActivity;

public final class BackgroundClickListener implements View.OnClickListener {
    public final PremiumOfferActivity activity;

    public BackgroundClickListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.trackClick("premium_offer", "click_background");
    }
}
