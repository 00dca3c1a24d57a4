/* Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (not served): the state of the load-more row. */
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, Fail, End
}
