/*
 * Opens the premium offer through NotificationHelper, using the context passed at construction,
 * whichever view is tapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zallenia.billing.subscription_premium.widget.UnlockPremiumRibbonView;

/** A tap on the "unlock premium" ribbon opens the premium offer. */
public final class UnlockPremiumClickListener implements View.OnClickListener {
    public final UnlockPremiumRibbonView view;
    public final Context context;

    public UnlockPremiumClickListener(UnlockPremiumRibbonView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The context comes from construction, not from the tapped view.
        NotificationHelper.openPremiumOffer(context);
    }
}
