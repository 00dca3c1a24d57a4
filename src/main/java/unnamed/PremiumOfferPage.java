package unnamed;

import android.content.Context;

/** A content page that is one click target: a click anywhere tells the page listener. */
public abstract class PremiumOfferPage extends ContentPageView {
    public PremiumOfferPage(Context context, PremiumOfferData.Content config) {
        super(context, config);
    }
}
