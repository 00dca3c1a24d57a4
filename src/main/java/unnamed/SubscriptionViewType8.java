/*
 * Adds no behaviour of its own; its constructor passes the activity, plan config and products
 * unchanged to SubscriptionPlanView.
 */
package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.List;

/** Subscription view type 8: the SubscriptionPlanView card. */
public class SubscriptionViewType8 extends SubscriptionPlanView {
    public SubscriptionViewType8(PremiumOfferActivity activity, PremiumOfferData.Subscription config, List<SubscriptionOffer> products) {
        super(activity, config, products);
    }
}
