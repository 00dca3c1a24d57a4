package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;

/** The more-plans list's plan taps, on the offer screen that built the list. */
public final class MorePlansProductClickListener extends PremiumOfferPlanClickListener {
    public MorePlansProductClickListener(PremiumOfferActivity activity) {
        super(activity);
    }
}
