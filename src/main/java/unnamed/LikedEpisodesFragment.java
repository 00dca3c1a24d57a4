/*
 * Shows liked episodes in a RecyclerView. initViews finds the list. onViewCreated then wires an
 * adapter fed by the view model loader's items, a load-more listener, and a loader callback. That
 * callback ends, fails or completes the adapter's load-more state, and stops the swipe refresh on
 * cancel. Z detaches the adapter and unregisters that callback, so the loader stops reaching this
 * view.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.general.episode.list.EpisodeListAdapter;

import java.util.List;

public class LikedEpisodesFragment extends ViewModelFragment<LikedEpisodesViewModel> {

    public RecyclerView likedEpisodesList;

    private ResultCallback7<Episode2> loaderCallback;

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        likedEpisodesList.setHasFixedSize(true);
        // Shares a recycled view pool through ViewPools.shared() instead of keeping one per list.
        likedEpisodesList.setRecycledViewPool(ViewPools.shared());
        final EpisodeListAdapter adapter = new EpisodeListAdapter(20771, viewModel);
        likedEpisodesList.setAdapter(adapter);
        adapter.source = "library_liked";
        adapter.helper.sourceScreen = "library_liked";
        // Runs an AdapterRefreshTask for the adapter 400 ms later on the list's message queue.
        likedEpisodesList.postDelayed(new AdapterRefreshTask(adapter), 400L);

        ((LikedEpisodesViewModel) viewModel).loader.getItems().observe(getViewLifecycleOwner(), items -> adapter.setEpisodes((List) items));

        FeedLoadMoreListener listener = new FeedLoadMoreListener(this);

        adapter.getLoadMoreModule().setOnLoadMoreListener(listener);

        // The callback is kept in a field so Z can remove the same instance it added.
        loaderCallback = new ResultCallback7<Episode2>() {
            @Override
            public void onPage(int offset, int count, List<Episode2> list) {
                ResultCallback7Defaults.onPage(this, offset, count, list);
            }

            @Override
            public void onEnd() {
                ResultCallback7Defaults.onEnd(this);
            }

            @Override
            public void onStart() {
                adapter.loadMoreEnd(true);
            }

            @Override
            public void onFailure(String reason) {
                adapter.loadMoreFail();
            }

            @Override
            public void onCancel() {
                // Cancelling only stops the swipe refresh indicator and leaves the load-more state
                // unchanged.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess() {
                adapter.loadMoreComplete();
            }

            @Override
            public void onError(ApiError apiError) {
                ResultCallback7Defaults.onError(this, apiError);
            }
        };
        ((LikedEpisodesViewModel) viewModel).loader.callbacks.add(loaderCallback);
    }

    @Override
    public void initViews() {
        likedEpisodesList = (RecyclerView) findView(R.id.rv_liked_episodes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liked;
    }

    @Override
    public Class<LikedEpisodesViewModel> getViewModelClass() {
        return LikedEpisodesViewModel.class;
    }

    @Override
    public void scrollToTop() {
        if (likedEpisodesList != null) {
            // The list is null until initViews runs, so no scroll is attempted then.
            likedEpisodesList.smoothScrollToPosition(ZERO_INDEX);
        }
    }

    public static final int ZERO_INDEX = 0;

    @Override
    public void Z() {
        super.Z();

        // Detaching the adapter and removing the callback stop later loader results from reaching
        // this torn-down view.
        likedEpisodesList.setAdapter(null);
        ((LikedEpisodesViewModel) viewModel).loader.callbacks.remove(loaderCallback);
        loaderCallback = null;
    }

}
