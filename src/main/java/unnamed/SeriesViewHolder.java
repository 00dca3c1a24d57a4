/*
 * Sets up a series row's nested RecyclerView with fixed size, a shared view pool, four prefetched
 * items and a new SeriesListAdapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.series.list.SeriesListAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

public class SeriesViewHolder extends BaseRecyclerViewHolder {

    public final SeriesListAdapter adapter;

    public SeriesViewHolder(View itemView, RecyclerView.RecycledViewPool recycledViewPool) {
        super(itemView);

        RecyclerView rv = getView(R.id.rv_item_discover_series);
        rv.setHasFixedSize(true);
        // With the pool passed in, rows share recycled item views instead of each keeping its own.
        rv.setRecycledViewPool(recycledViewPool);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        // Prefetch is set only when the layout already supplies a layout manager.
        if (layoutManager != null) {
            layoutManager.setInitialPrefetchItemCount(4);
        }

        adapter = new SeriesListAdapter(1240);
        rv.setAdapter(adapter);
    }
}
