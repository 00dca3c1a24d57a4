package com.zallenia.premium_offer;

import unnamed.OfferListener;

/**
 * The premium offer screen's offerings callback: OfferingsReceiver builds the plans on the screen
 * it names. (The receiver read it as the compiler's outer-instance field this$0, a name javac keeps
 * for itself; it reads activity.)
 */
public abstract class PremiumOfferActivity$OfferCallback implements OfferListener {
    public final PremiumOfferActivity activity;

    public PremiumOfferActivity$OfferCallback(PremiumOfferActivity activity) {
        this.activity = activity;
    }
}
