/*
 * Adds no behaviour of its own; its constructor passes the activity, plan config and products
 * unchanged to SubscriptionOfferView3.
 */
package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.List;

/** Subscription view type 3: the SubscriptionOfferView3 card. */
public class SubscriptionViewType3 extends SubscriptionOfferView3 {
    public SubscriptionViewType3(PremiumOfferActivity activity, PremiumOfferData.Subscription config, List<SubscriptionOffer> products) {
        super(activity, config, products);
    }
}
