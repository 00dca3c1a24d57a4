/*
 * Forwards clicks on a premium-offer page to that page's content click listener, if one is set.
 */
package unnamed;

import android.view.View;

import com.zallenia.premium_offer.PremiumOfferActivity;

public final class PremiumOfferClickListener implements View.OnClickListener {
    public final PremiumOfferPage presenter;

    public PremiumOfferClickListener(PremiumOfferPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ContentPageView.ContentClickListener listener = presenter.contentClickListener;
        // A null listener makes the click do nothing. A listener that is not a
        // PremiumOfferActivity.PageListener makes the cast throw ClassCastException.
        if (listener != null) {
            ((PremiumOfferActivity.PageListener) listener).onContentClicked();
        }
    }
}
