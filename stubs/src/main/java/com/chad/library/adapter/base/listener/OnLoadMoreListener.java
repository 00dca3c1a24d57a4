/* Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (not served): called when the list needs its next page. */
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
