/*
 * Adds no behaviour of its own; its constructor passes the activity, plan config and products
 * unchanged to SubscriptionOfferLayout.
 */
package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.List;

/** Subscription view type 2: the SubscriptionOfferLayout card. */
public class SubscriptionViewType2 extends SubscriptionOfferLayout {
    public SubscriptionViewType2(PremiumOfferActivity activity, PremiumOfferData.Subscription config, List<SubscriptionOffer> products) {
        super(activity, config, products);
    }
}
