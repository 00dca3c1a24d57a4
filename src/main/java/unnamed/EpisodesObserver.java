/*
 * Hides the latest-episodes block when CollectionHelper.isEmpty reports the list empty and shows
 * it otherwise. In both cases the list still goes to the adapter.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

/** Shows the podcast's latest episodes; with none, their block is hidden. */
public final class EpisodesObserver implements Observer<List<Episode>> {
    public final PodcastFragment fragment;

    public EpisodesObserver(PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Episode> episodes) {
        fragment.latestEpisodesWrapper.setVisibility(CollectionHelper.isEmpty(episodes) ? View.GONE : View.VISIBLE);
        fragment.latestEpisodesAdapter.setEpisodes(episodes);
    }
}
