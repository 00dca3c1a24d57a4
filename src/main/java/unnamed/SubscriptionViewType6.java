package unnamed;

import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.List;

/** Subscription view type 6: its layout is not in the app, so it shows the default card. */
public class SubscriptionViewType6 extends DefaultSubscriptionView {
    public SubscriptionViewType6(PremiumOfferActivity activity, PremiumOfferData.Subscription config, List<SubscriptionOffer> products) {
        super(activity, config, products);
    }
}
