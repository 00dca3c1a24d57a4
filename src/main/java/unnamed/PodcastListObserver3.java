package unnamed;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallenia.general.podcast.list.PodcastListAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Shows or hides the podcasts section of the series screen whenever the observed list changes.
 */
public final class PodcastListObserver3 implements Observer {
    public final SeriesFragment view;
    public final PodcastListAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        SeriesFragment view = this.view;
        BaseQuickAdapter podcastListAdapter = this.adapter;
        List podcasts = (List) obj;
        // A null view throws here, before any visibility or adapter change.
        Objects.requireNonNull(view);
        // The podcasts section is hidden when there is nothing to show.
        if (ValidationUtils.isEmpty(podcasts)) {
            // 8 is View.GONE, so the hidden section also takes no layout space. 0 is View.VISIBLE.
            view.podcastsTitle.setVisibility(8);
            view.podcastsRecycler.setVisibility(8);
        } else {
            view.podcastsTitle.setVisibility(0);
            view.podcastsRecycler.setVisibility(0);
        }
        // Called in both branches so that an empty list replaces any items shown before.
        podcastListAdapter.setNewInstance(podcasts);
    }

    public PodcastListObserver3(SeriesFragment view, PodcastListAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }
}
