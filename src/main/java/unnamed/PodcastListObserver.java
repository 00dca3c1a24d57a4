/*
 * Observes a list LiveData for the podcast list fragment. Each new value replaces the adapter's
 * items, notifies the adapter through onDataUpdated, and stops the fragment's swipe-refresh
 * spinner.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zallenia.core_ui.widget.SwipeRefreshLayout;
import com.zallenia.general.podcast.list.PodcastListAdapter;

import java.util.List;

public final class PodcastListObserver implements Observer {
    public final PodcastListFragment owner;
    public final PodcastListAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        PodcastListFragment fragment = this.owner;
        PodcastListAdapter listAdapter = this.adapter;
        // The raw Observer passes an Object, which is cast to List, so a value of another type
        // throws ClassCastException.
        List itemList = (List) value;
        listAdapter.setNewInstance(itemList);
        listAdapter.onDataUpdated();
        SwipeRefreshLayout fragmentRefreshLayout = fragment.swipeRefreshLayout;
        SwipeRefreshLayout refreshLayout = fragmentRefreshLayout;
        refreshLayout.setRefreshing(false);
    }

    public PodcastListObserver(PodcastListFragment owner, PodcastListAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
}
