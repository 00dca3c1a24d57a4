/*
 * Routes failures reported to the premium offer screen's offerings callback into one abstract
 * onError that subclasses implement.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesError;
import com.zallenia.premium_offer.PremiumOfferActivity;
import com.zallenia.premium_offer.PremiumOfferActivity$OfferCallback;

/** The offer screen's offerings callback whose errors go to onError. */
public abstract class OfferingsErrorListener extends PremiumOfferActivity$OfferCallback {

    public OfferingsErrorListener(PremiumOfferActivity activity) {
        super(activity);
    }

    public abstract void onError(PurchasesError error);

    /**
     * Forwards the PurchasesError unchanged and does no other handling of its own.
     */
    @Override
    public void onOfferError(PurchasesError error) {
        onError(error);
    }
}
