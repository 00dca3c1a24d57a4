/*
 * Sets up the nested RecyclerView in one list row. It shares the given view pool with other rows,
 * marks its size as fixed, asks its LinearLayoutManager to prefetch five items, and attaches a
 * PodcastListAdapter built with 9124.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.podcast.list.PodcastListAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

public class DiscoverPodcastViewHolder extends BaseRecyclerViewHolder {

    public final PodcastListAdapter adapter;

    public DiscoverPodcastViewHolder(View itemView, RecyclerView.RecycledViewPool rvPool) {
        super(itemView);

        RecyclerView recyclerView = (RecyclerView) getView(R.id.rv_item_discover_ra_podcast);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(rvPool);

        LinearLayoutManager navManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Prefetch is skipped when no layout manager is set; when one is set, the cast requires it
        // to be a LinearLayoutManager.
        if (navManager != null) {
            navManager.setInitialPrefetchItemCount(5);
        }

        adapter = new PodcastListAdapter(9124);
        recyclerView.setAdapter(this.adapter);
    }
}
