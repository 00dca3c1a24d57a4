/*
 * Passes each load-more request from the list adapter to the given LikedEpisodesFragment, whose
 * view model pager then loads its next page.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class FeedLoadMoreListener
  implements OnLoadMoreListener {

  public final LikedEpisodesFragment fragment;

  public FeedLoadMoreListener(LikedEpisodesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLoadMore() {
    fragment.viewModel.pager.loadNextPage();
  }
}
