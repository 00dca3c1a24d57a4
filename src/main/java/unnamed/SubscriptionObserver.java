package unnamed;

import androidx.lifecycle.Observer;

import com.zallenia.R;

/**
 * The subscribe button follows the subscription: activated (and labelled unsubscribe) while
 * subscribed; it is enabled again once the answer came.
 */
public final class SubscriptionObserver implements Observer<Boolean> {
    public final PodcastFragment fragment;

    public SubscriptionObserver(PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean subscribed) {
        boolean on = Boolean.TRUE.equals(subscribed);
        fragment.subscribeButton.setActivated(on);
        fragment.subscribeButton.setText(on ? R.string.podcast_unsubscribe : R.string.podcast_subscribe);
        fragment.subscribeButton.setEnabled(true);
    }
}
