package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;

/**
 * The search's episode results page (beside ResultPodcastsFragment): SearchViewModel2's episode
 * results from the search screen's view model; the loader shows while a search runs.
 */
public class EpisodeListFragment extends ViewModelFragment<SearchViewModel2> {
    public RecyclerView episodesList;
    /** Shown while the results are null (a search in progress). */
    public View loaderView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result_episodes;
    }

    @Override
    public Class<SearchViewModel2> getViewModelClass() {
        return SearchViewModel2.class;
    }

    @Override
    public androidx.lifecycle.ViewModelStoreOwner getViewModelStoreOwner() {
        return getOwner();
    }

    @Override
    public void bindViews() {
        episodesList = findViewById(R.id.rv_result_episodes);
        loaderView = findViewById(R.id.loader_result_episodes);
    }

    @Override
    public void setUpAdapter(Bundle savedInstanceState) {
        EpisodeListAdapter adapter = new EpisodeListAdapter(20771, true, viewModel);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view_result, episodesList, false));
        adapter.helper.sourceScreen = "search";
        episodesList.setAdapter(adapter);
        viewModel.episodeResults.observe(getViewLifecycleOwner(),
                list -> new EpisodeListObserver(this, adapter).onChanged(list == null ? null : EpisodesFragment.asRows(list)));
    }
}
