/*
 * Applies the system bars' insets to the offer screen when the window reports them. It stores the
 * insets on the activity both as plain values and wrapped in a WindowInsetsState, pads the top
 * bar, asks the activity to update its own insets, and then fits the more-plans panel.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zallenia.premium_offer.PremiumOfferActivity;

/** Keeps the offer screen's content and top bar clear of the system bars. */
public final class PremiumOfferInsetsListener implements OnApplyWindowInsetsListener {
    public final PremiumOfferActivity activity;

    public PremiumOfferInsetsListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The left, top, right and bottom system-window insets are copied into an Insets2, the
        // form the activity and the helpers take.
        Insets2 insets = Insets2.of(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        activity.insets = insets;
        activity.windowInsets = new BaseSheetActivity.WindowInsetsState(insets);
        // These views may not exist yet when insets first arrive, so each is adjusted only if
        // present.
        if (activity.topWrapper != null) {
            AppHelper.setPaddingTop(activity.topWrapper, insets.top);
        }
        activity.updateInsets();
        if (activity.morePlansWrapper != null) {
            ViewUtils.applyInsets(activity.morePlansWrapper, insets);
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
