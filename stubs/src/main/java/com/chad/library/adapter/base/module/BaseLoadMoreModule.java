/* Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (not served): paging through a load-more row. */
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/**
 * Shows a load-more row after the data while a listener is set; binding that row asks the listener
 * for the next page once, until the page is reported complete, failed or the end.
 */
public class BaseLoadMoreModule {

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private BaseLoadMoreView loadMoreView;
    public LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private boolean endGone;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setLoadMoreView(BaseLoadMoreView view) {
        this.loadMoreView = view;
    }

    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    /** One row while paging is on, the data is not empty and the end is not hidden. */
    public boolean hasLoadMoreView() {
        if (listener == null || loadMoreView == null || adapter.getData().isEmpty()) {
            return false;
        }
        return !(loadMoreStatus == LoadMoreStatus.End && endGone);
    }

    /**
     * Called when the row is bound: asks for the next page unless one is on its way or over. The
     * ask is posted to the list, as the bind runs inside its layout (as the library does).
     */
    public void autoLoadMore() {
        if (loadMoreStatus == LoadMoreStatus.Complete && listener != null) {
            loadMoreStatus = LoadMoreStatus.Loading;
            RecyclerView list = adapter.getRecyclerViewOrNull();
            if (list != null) {
                list.post(this::invokeLoadMoreListener);
            } else {
                invokeLoadMoreListener();
            }
        }
    }

    private void invokeLoadMoreListener() {
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        loadMoreStatus = LoadMoreStatus.Complete;
        adapter.notifyDataSetChanged();
    }

    public void loadMoreEnd(boolean gone) {
        loadMoreStatus = LoadMoreStatus.End;
        endGone = gone;
        adapter.notifyDataSetChanged();
    }

    public void loadMoreFail() {
        loadMoreStatus = LoadMoreStatus.Fail;
        adapter.notifyDataSetChanged();
    }
}
