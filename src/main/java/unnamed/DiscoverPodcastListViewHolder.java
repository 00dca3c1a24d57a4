package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.podcast.list.PodcastListAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

/** A Discover row of podcasts: a horizontal list of small podcast cards that shares its item views with the other such rows. */
public class DiscoverPodcastListViewHolder extends BaseRecyclerViewHolder {

    public final PodcastListAdapter adapter = new PodcastListAdapter(5235);

    public DiscoverPodcastListViewHolder(View itemView, RecyclerView.RecycledViewPool pool) {
        super(itemView);
        RecyclerView recyclerView = getView(R.id.rv_item_discover_podcasts);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(pool);
        recyclerView.setAdapter(adapter);
    }
}
