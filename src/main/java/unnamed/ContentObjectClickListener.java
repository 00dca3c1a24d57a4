package unnamed;

import android.view.View;

import com.zallenia.premium_offer.PremiumOfferActivity;

/**
 * A tap on one of the covers of a content page: tracked, and where the offer says so it
 * subscribes, as the cover images of the other content pages do.
 */
public final class ContentObjectClickListener implements View.OnClickListener {
    public final ContentPageView page;

    public ContentObjectClickListener(ContentPageView page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        if (page.contentClickListener != null) {
            ((PremiumOfferActivity) page.getContext()).trackClick("premium_offer", "click_object");
            if (page.config.clickToSubscribe) {
                page.contentClickListener.onButtonClick();
            }
        }
    }
}
