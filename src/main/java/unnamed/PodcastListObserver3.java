/*
 * Observes the podcast list for a series screen and keeps its podcast section in step with the
 * data. Each time the list changes, the section title and the recycler are shown or hidden
 * together. The list is then handed to the adapter.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallenia.general.podcast.list.PodcastListAdapter;

import java.util.List;
import java.util.Objects;

public final class PodcastListObserver3 implements Observer {
    public final SeriesFragment view;
    public final PodcastListAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        SeriesFragment view = this.view;
        BaseQuickAdapter podcastListAdapter = this.adapter;
        List podcasts = (List) obj;
        // Runs before either view is touched, so a null view fails fast here.
        Objects.requireNonNull(view);
        // The podcasts section is hidden when there is nothing to show.
        if (ValidationUtils.isEmpty(podcasts)) {
            // Hidden with GONE, so the section also takes no layout space.
            view.podcastsTitle.setVisibility(View.GONE);
            view.podcastsRecycler.setVisibility(View.GONE);
        } else {
            // Both views are shown again when data returns after an earlier empty list.
            view.podcastsTitle.setVisibility(View.VISIBLE);
            view.podcastsRecycler.setVisibility(View.VISIBLE);
        }
        // The list is passed to the adapter in both branches, so an empty update still replaces
        // the rows shown before.
        podcastListAdapter.setNewInstance(podcasts);
    }

    public PodcastListObserver3(SeriesFragment view, PodcastListAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }
}
