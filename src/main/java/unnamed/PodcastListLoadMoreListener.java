/*
 * Hands the list adapter library's load-more callback to the paginator held by the fragment's view
 * model. The fragment's viewModel must be set by the time the callback fires.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** The podcast list asks for its next page. */
public final class PodcastListLoadMoreListener implements OnLoadMoreListener {
    public final PodcastListFragment fragment;

    public PodcastListLoadMoreListener(PodcastListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.viewModel.listLoader.loadMore();
    }
}
