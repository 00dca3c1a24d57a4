package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

/** A Discover row of compilations: a horizontal list that shares its item views with the other such rows. */
public class DiscoverCompilationViewHolder extends BaseRecyclerViewHolder {

    public final CompilationListAdapter adapter = new CompilationListAdapter();

    public DiscoverCompilationViewHolder(View itemView, RecyclerView.RecycledViewPool pool) {
        super(itemView);
        RecyclerView recyclerView = getView(R.id.rv_item_discover_compilations);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(pool);
        recyclerView.setAdapter(adapter);
    }
}
