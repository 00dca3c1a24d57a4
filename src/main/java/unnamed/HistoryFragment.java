/*
 * Library page showing the listening history. initViews finds the list, and it must run before
 * onViewCreated, which sets the list's adapter. Rows come from the shared history paginator
 * through the view model's live items, and reaching the list's end asks that paginator for its
 * next page.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;

import java.util.List;

/** Library page 5: the listening history, paged from the server (GET users/me/history). */
public class HistoryFragment extends ViewModelFragment<HistoryViewModel> {
    public RecyclerView list;
    public EpisodeListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_list;
    }

    @Override
    public void initViews() {
        list = (RecyclerView) findView(R.id.rv_library_list);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewCreated(Bundle savedInstanceState) {
        adapter = new EpisodeListAdapter(20771, viewModel);
        adapter.source = "library_history";
        // Both the adapter and its helper carry the same source tag.
        adapter.helper.sourceScreen = "library_history";
        list.setAdapter(adapter);
        // the rows are episode_view rows (Episode)
        viewModel.loader.getItems().observe(getViewLifecycleOwner(), items -> adapter.setEpisodes((List) items));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loader.loadNextPage());
    }

    @Override
    public Class<HistoryViewModel> getViewModelClass() {
        return HistoryViewModel.class;
    }
}
