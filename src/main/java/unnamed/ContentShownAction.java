package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;

/** Once the offer's content has faded in, the content page lays out its images. */
public final class ContentShownAction implements Runnable {
    public final PremiumOfferActivity activity;

    public ContentShownAction(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.contentView != null) {
            activity.contentView.onContentAttached();
        }
    }
}
