/*
 * Closes the premium offer screen when its close button is clicked, and records a "click_close"
 * event under "premium_offer".
 */
package unnamed;

import android.view.View;

import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.Objects;

public final class CloseClickListener implements View.OnClickListener
{
	public final PremiumOfferActivity activity;

	@Override
	public final void onClick(View view)
	{
		PremiumOfferActivity activity = this.activity;
		Objects.requireNonNull(activity);
		// Clicks from any other view are ignored. finish only requests the close, so trackClick
		// still runs after it.
		if (view.getId() == activity.closeButton.getId()) {
			activity.finish();
			activity.trackClick("premium_offer", "click_close");
		}
	}

	public CloseClickListener(PremiumOfferActivity activity)
	{
		this.activity = activity;
	}
}
