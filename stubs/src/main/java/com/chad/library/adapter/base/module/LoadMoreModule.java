/* Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (not served): marks an adapter that pages with a load-more row. */
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
