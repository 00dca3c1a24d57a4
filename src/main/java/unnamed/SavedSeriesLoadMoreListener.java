package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** The saved series list reached its end: the next page is fetched. */
public final class SavedSeriesLoadMoreListener implements OnLoadMoreListener {
    public final SavedSeriesFragment fragment;

    public SavedSeriesLoadMoreListener(SavedSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.viewModel.loader.loadNextPage();
    }
}
