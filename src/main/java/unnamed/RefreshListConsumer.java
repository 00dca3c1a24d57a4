package unnamed;

import java.util.List;

public final class RefreshListConsumer implements yd {

    public final FeedFragment listFragment;

    @Override
    public final void a(Object obj) {
        final FeedFragment fragment = listFragment;
        final List list = (List) obj;
        fragment.episodeAdapter.setItems(list);
        fragment.episodeAdapter.c();
        // Clear loading state.
        fragment.refreshLayout.setRefreshing(false);
    }

    public RefreshListConsumer(FeedFragment fragment) {
        listFragment = fragment;
    }
}
