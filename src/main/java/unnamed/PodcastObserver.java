/*
 * Binds a PodcastModel2 to the podcast screen each time the LiveData emits, and ignores null
 * emissions. It stores the model on the fragment first, so other parts of the screen can read the
 * current podcast. It finishes by reporting load success to the fragment.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zallenia.R;

/** Shows the podcast on its screen: title, cover, description, badges, subscribers and share. */
public final class PodcastObserver implements Observer<PodcastModel2> {
    public final PodcastFragment fragment;

    public PodcastObserver(PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PodcastModel2 podcast) {
        if (podcast == null) return;
        PodcastFragment f = fragment;
        f.podcast = podcast;
        f.toolbar.setTitle(podcast.title);
        ((android.widget.TextView) f.findView(R.id.btn_podcast_title)).setText(podcast.title);
        // The placeholder drawable shows while the cover loads.
        ImageLoader.load(f.imageView, podcast.imageUrl, R.drawable.placeholder_podcast);
        f.richAudioView.setVisibility(podcast.richBudget ? View.VISIBLE : View.GONE);
        f.premiumRibbon.setVisibility(podcast.exclusiveBudget ? View.VISIBLE : View.GONE);
        f.descriptionText.setText(podcast.description);
        // When the description is empty, its whole wrapper hides, not just the text.
        f.descriptionWrapper.setVisibility(ValidationUtils.isEmptyText(podcast.description) ? View.GONE : View.VISIBLE);
        // The count both picks the plural form and, as a string, fills its placeholder. For
        // example, 3 subscribers gives the resource's form for 3 with "3" in it.
        f.subscribersCountText.setText(ResourceUtils.formatPlurals(R.plurals.podcast_subscribers,
                podcast.subscribers, String.valueOf(podcast.subscribers)));
        // the share button reads the podcast from its tag
        f.shareButton.setTag(podcast);
        // Called after every field is set, so the screen leaves its loading state showing the new
        // data.
        f.onLoadSuccess(null);
    }
}
