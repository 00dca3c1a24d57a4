/*
 * LiveData Observer that pushes each emitted list into FeedFragment's episode adapter and then
 * stops the swipe-refresh spinner.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class RefreshListConsumer implements Observer {

    public final FeedFragment listFragment;

    @Override
    public final void onChanged(Object obj) {
        final FeedFragment fragment = listFragment;
        // Unchecked cast; an emitted value that is not a List throws ClassCastException here.
        final List list = (List) obj;
        fragment.episodeAdapter.setEpisodes(list);
        // Called after setEpisodes so the adapter redraws from the new list.
        fragment.episodeAdapter.onDataChanged();
        // Clear loading state.
        fragment.swipeRefresh.setRefreshing(false);
    }

    public RefreshListConsumer(FeedFragment fragment) {
        listFragment = fragment;
    }
}
