/*
 * Copies the player's current episode into PlayerFragment2's collapsed and expanded views each
 * time it changes. A null episode clears the titles, shows the like button as not liked, hides the
 * share button and leaves the image unchanged.
 */
package unnamed;

import android.view.View;

import com.zallenia.R;

/** Shows the player's episode: titles, image, like state and the link the share button sends. */
public final class EpisodeObserver implements ValueObserver<Episode2> {
    public final PlayerFragment2 fragment;

    public EpisodeObserver(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Episode2 episode) {
        final PlayerFragment2 f = fragment;
        final String title = episode != null ? episode.title : null;
        final String podcastTitle = episode != null ? episode.podcastTitle : null;
        f.collapsedEpisodeTitle.setText(title);
        f.collapsedPodcastText.setText(podcastTitle);
        f.expandedEpisodeTitle.setText(title);
        f.expandedPodcastTitle.setText(podcastTitle);
        f.themeListAdapter.episodeTitle = title;
        f.expandedLikeButton.setActivated(episode != null && episode.isLiked);
        // The link is stored as the share button's tag; without a link the button is made
        // invisible but still takes up its space.
        f.expandedShareButton.setTag(episode != null ? episode.link : null);
        f.expandedShareButton.setVisibility(episode != null && episode.link != null ? View.VISIBLE : View.INVISIBLE);
        if (episode != null) {
            // The episode's own image is used first, and the podcast image only when the episode
            // has none.
            ImageLoader.load(f.expandedPodcastImage, episode.imageUrl != null ? episode.imageUrl : episode.podcastImageUrl,
                    R.drawable.placeholder_episode);
        }
    }
}
