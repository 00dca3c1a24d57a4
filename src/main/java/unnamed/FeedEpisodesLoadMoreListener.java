package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** The Feed's episode list asks for its next page. */
public final class FeedEpisodesLoadMoreListener implements OnLoadMoreListener {
    public final FeedFragment fragment;

    public FeedEpisodesLoadMoreListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.viewModel.pager.load();
    }
}
