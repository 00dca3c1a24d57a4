package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallenia.premium_offer.PremiumOfferActivity;

/** Shows the scrim behind the more-plans sheet while the sheet is out, fading it with the slide. */
public final class MorePlansSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PremiumOfferActivity activity;

    public MorePlansSheetCallback(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
        View scrim = activity.morePlansScrim;
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            scrim.setAlpha(0f);
            scrim.setVisibility(View.GONE);
        } else {
            scrim.setVisibility(View.VISIBLE);
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                scrim.setAlpha(1f);
            }
        }
    }

    @Override
    public void onSlide(@NonNull View sheet, float slideOffset) {
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded)
        activity.morePlansScrim.setAlpha(Math.max(0f, Math.min(1f, (slideOffset + 1f) / 2f)));
    }
}
