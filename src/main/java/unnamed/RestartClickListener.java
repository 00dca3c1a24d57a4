package unnamed;

import android.view.View;

import com.zallenia.premium_offer.PremiumOfferActivity;

/** Reloads the offerings after an error: the error gives way to the loading state. */
public final class RestartClickListener implements View.OnClickListener {
    public final PremiumOfferActivity activity;

    public RestartClickListener(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.errorWrapper.setVisibility(View.GONE);
        activity.loadingWrapper.setVisibility(View.VISIBLE);
        activity.loadOffer();
    }
}
