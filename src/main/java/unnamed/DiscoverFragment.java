/*
 * Shows the discover feed in a RecyclerView with an inflated search header and an empty-state
 * view. The search buttons in both views open search through onClick. loadData finds and inflates
 * these views, and initViews then wires them up, because initViews reads the fields that loadData
 * assigns. viewModel.paginator drives the list: its item count toggles the empty view, its items
 * reach the adapter through ThemeListBinder, the adapter's load-more module asks it for the next
 * page, and its callbacks report each page load back to the adapter and the refresh spinner.
 * logClassName scrolls back to the top and opens search when the list already rests there.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.zallenia.R;

import java.util.List;

public class DiscoverFragment extends ViewModelFragment<DiscoverViewModel> implements View.OnClickListener {

    public static final int ZERO_OFFSET = 0;

    public RecyclerView recyclerView;
    public View headerView;
    public View emptyView;
    public View headerSearchButton;
    public View emptySearchButton;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The layout's own padding is captured once, outside the listener. Each inset pass then
        // adds the insets to the same base, instead of growing padding that an earlier pass
        // already enlarged.
        Insets2 presetsPaddings = AppHelper.getPaddings(recyclerView);
        KeyEventUtils.p(getView(), (v, insets) -> {
            // This is the end offset of the refresh indicator. A 24 px top inset plus a 56 px
            // sticky header gives 80, so the spinner comes to rest below the status bar and the
            // header.
            int headerHeight = insets.getSystemWindowInsetTop() + getResources().getDimensionPixelSize(R.dimen.sticky_header_height);
            swipeRefresh.setProgressViewOffset(false, ZERO_OFFSET, headerHeight);
            // The argument order is left, top, right, bottom.
            recyclerView.setPadding(
                insets.getSystemWindowInsetLeft() + presetsPaddings.left,
                insets.getSystemWindowInsetTop() + presetsPaddings.top,
                insets.getSystemWindowInsetRight() + presetsPaddings.right,
                insets.getSystemWindowInsetBottom() + presetsPaddings.bottom
            );
            // The insets are returned unconsumed, so other views still receive them.
            return insets;
        });
        headerSearchButton.setOnClickListener(this);
        emptySearchButton.setOnClickListener(this);

        DiscoverAdapter adapter = new DiscoverAdapter(viewModel);
        adapter.sourceScreen = "discover";
        adapter.presenter.sourceScreen = "discover";
        adapter.setHeaderView(headerView);
        // The loading placeholder, with its search button, shows while the feed is empty.
        adapter.setEmptyView(emptyView);
        // Keeps four off-screen rows ready before they go back to the shared recycled pool.
        recyclerView.setItemViewCacheSize(4);
        // This runs 300 ms later, after setAdapter below has already attached the adapter.
        recyclerView.postDelayed(() -> ViewUtil.forceTopPadding(adapter), 300L);
        recyclerView.setAdapter(adapter);

        // Both observers are bound to the view lifecycle, so they stop when the fragment's view is
        // destroyed, not when the fragment is.
        viewModel.paginator.getItemCount().observe(getViewLifecycleOwner(), count -> onItemCountChanged(adapter, count));
        // The rows loaded so far fill the list.
        viewModel.paginator.items.observe(getViewLifecycleOwner(), new ThemeListBinder(this, adapter));

        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        // Reaching the end of the list asks the paginator for its next page.
        module.setOnLoadMoreListener(() -> viewModel.paginator.loadMore());

        viewModel.paginator.callbacks.add(new ResultCallback7<FeedItem>() {
            @Override
            public void onStart() {
                adapter.endLoadMore(true);
            }

            @Override
            public void onSuccess() {
                adapter.finishLoadMore();
            }

            @Override
            public void onFailure(String message) {
                adapter.failLoadMore();
            }

            @Override
            public void onCancel() {
                // A cancelled load ends the pull-to-refresh spinner.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onRangeUpdate(int start, int count, List items) {
                // The remaining callbacks forward to ResultCallbackDefaults with this callback.
                ResultCallbackDefaults.onRangeUpdate(this, start, count, items);
            }

            @Override
            public void onIdle() {
                ResultCallbackDefaults.onIdle(this);
            }

            @Override
            public void onResult(LoadResult result) {
                ResultCallbackDefaults.onResult(this, result);
            }
        });
    }

    @Override
    public void loadData() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view_discover);
        // Passing recyclerView as the root with attachToRoot false gives the header RecyclerView
        // layout params. The adapter, not the inflater, adds the view to the list.
        headerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.header_discover, recyclerView, false);
        headerSearchButton = headerView.findViewById(R.id.btn_discover_search);
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_view_discover_loading, recyclerView, false);
        emptySearchButton = emptyView.findViewById(R.id.btn_discover_empty_view_search);
    }

    @Override
    public void logClassName() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Search opens only when scrolling is idle and findFirstVisibleItemPosition() returns 0. smoothScrollToPosition(0) runs whenever
            // recyclerView is set.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                    FeedHelper.openSearch(requireActivity());
                    AnalyticsEvent event = new AnalyticsEvent("click_search");
                    event.setSource("discover_bottom_nav");
                    event.send();
                }
            }
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onClick(View view) {
        // Both search buttons share this listener, so the event is logged with source "discover"
        // whichever one was tapped.
        FeedHelper.openSearch(requireActivity());
        AnalyticsEvent event = new AnalyticsEvent("click_search");
        event.setSource("discover");
        event.send();
    }

    @Override
    public Class<DiscoverViewModel> getViewModelClass() {
        return DiscoverViewModel.class;
    }

    private static void onItemCountChanged(DiscoverAdapter adapter, Integer count) {
        // For a count of 0, the empty view is enabled and its layout is shown again as a
        // placeholder. For a count of 5, the empty view is disabled and its layout is left as it
        // is.
        adapter.setEmptyViewAvailable(count == 0);
        if (count == 0) {
            adapter.setEmptyView(FeedHelper.showAsPlaceholder(adapter.getEmptyLayout()));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void Z() {
        // Detaching the adapter drops the RecyclerView's hold on it and on its rows.
        recyclerView.setAdapter(null);
    }
}
