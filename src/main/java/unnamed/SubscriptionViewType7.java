/*
 * Adds no behaviour of its own; its constructor passes the activity, plan config and products
 * unchanged to Subscription7Layout.
 */
package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.List;

/** Subscription view type 7: the Subscription7Layout card. */
public class SubscriptionViewType7 extends Subscription7Layout {
    public SubscriptionViewType7(PremiumOfferActivity activity, PremiumOfferData.Subscription config, List<SubscriptionOffer> products) {
        super(activity, config, products);
    }
}
