/*
 * Sets the profile subscription button label from an observed ActiveResource: a nonzero status
 * shows the manage text, while null or status zero shows the buy text.
 */
package unnamed;

import com.zallenia.R;

public final class SubscriptionButtonObserver implements DataObserver {
    public final ProfileFragment fragment;

    public SubscriptionButtonObserver(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final ProfileFragment fragment = this.fragment;
        final ActiveResource activeResource = (ActiveResource) o;
        fragment.subscriptionButton.setText((activeResource != null && activeResource.status != 0) ? R.string.profile_btn_subscription_manage : R.string.profile_btn_subscription_buy);
    }
}
