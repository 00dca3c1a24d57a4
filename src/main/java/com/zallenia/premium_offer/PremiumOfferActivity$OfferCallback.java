package com.zallenia.premium_offer;

import unnamed.OfferListener;

/**
 * The premium offer screen's offerings callback: OfferingsReceiver builds the plans on the screen
 * it names (this$0, the name the receiver reads it by).
 */
public abstract class PremiumOfferActivity$OfferCallback implements OfferListener {
    public final PremiumOfferActivity this$0;

    public PremiumOfferActivity$OfferCallback(PremiumOfferActivity activity) {
        this.this$0 = activity;
    }
}
