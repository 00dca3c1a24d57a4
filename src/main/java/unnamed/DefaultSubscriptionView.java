package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.List;

/**
 * The plan card of subscription view types without a layout of their own in the app (1 and any
 * unknown type): the trial-and-price card of type 2.
 */
public class DefaultSubscriptionView extends SubscriptionOfferLayout {
    public DefaultSubscriptionView(PremiumOfferActivity activity, PremiumOfferData.Subscription config, List<SubscriptionOffer> products) {
        super(activity, config, products);
    }
}
