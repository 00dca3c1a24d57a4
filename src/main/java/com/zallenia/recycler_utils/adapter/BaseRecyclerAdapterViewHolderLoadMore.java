/*
 * Adds the library's load-more module to the adapter base: init installs a DefaultLoadMoreView,
 * and the remaining methods pass completion, end and failure on to that module under several
 * names.
 */
package com.zallenia.recycler_utils.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import unnamed.DefaultLoadMoreView;

public abstract class BaseRecyclerAdapterViewHolderLoadMore<T, H extends BaseRecyclerViewHolder>
		extends BaseRecyclerAdapterViewHolder<T, H> implements LoadMoreModule{
	public BaseRecyclerAdapterViewHolderLoadMore() {
		super(0);
	}
	public BaseRecyclerAdapterViewHolderLoadMore(int layoutResId) {
		super(layoutResId);
	}
	/**
	 * Runs from the superclass constructor, which both constructors here reach through super(int),
	 * so every instance has the load-more view set before it is handed out.
	 */
	@Override public void init() {
		getLoadMoreModule().setLoadMoreView(new DefaultLoadMoreView());
	}
	public void finishLoadMore() {
		getLoadMoreModule().loadMoreComplete();
	}
	/**
	 * isForce goes unchanged to the module's loadMoreEnd.
	 */
	public void endLoadMore(boolean isForce) {
		getLoadMoreModule().loadMoreEnd(isForce);
	}
	public void failLoadMore() {
		getLoadMoreModule().loadMoreFail();
	}
	// The same three load-more outcomes under the names other screens use.
	public void loadMoreComplete() {
		finishLoadMore();
	}
	public void completeLoadMore() {
		finishLoadMore();
	}
	public void onLoadSucceeded() {
		finishLoadMore();
	}
	public void onDataUpdated() {
		finishLoadMore();
	}
	public void onDataChanged() {
		finishLoadMore();
	}
	public void loadMoreEnd(boolean isForce) {
		endLoadMore(isForce);
	}
	public void onLoadStarted(boolean isForce) {
		endLoadMore(isForce);
	}
	public void loadMoreFail() {
		failLoadMore();
	}
	public void onLoadFailed() {
		failLoadMore();
	}
}
