package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;
import com.zallenia.premium_offer.PremiumOfferMorePlansProductsListAdapter;

/** A tap on a plan of the more-plans list: the list buys it on the activity this names. */
public class PremiumOfferPlanClickListener implements PremiumOfferMorePlansProductsListAdapter.PlanClickListener {
    public final PremiumOfferActivity activity;

    public PremiumOfferPlanClickListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }
}
