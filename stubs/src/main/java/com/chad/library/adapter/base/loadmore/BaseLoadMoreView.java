/* Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (not served): the view of the load-more row. */
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

/** Makes the load-more row and shows one of its states. */
public abstract class BaseLoadMoreView {

    public abstract View getRootView(ViewGroup parent);

    public abstract void convert(View rootView, LoadMoreStatus status);
}
