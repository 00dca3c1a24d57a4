/*
 * Same specialization over the load-more base, so subclasses get the load-more controls; no
 * constructor here takes initial data.
 */
package com.zallenia.recycler_utils.adapter;

/**
 * @param <T> the data type of Adapter
 */

public abstract class BaseRecyclerAdapterLoadMore<T> extends BaseRecyclerAdapterViewHolderLoadMore
		<T, BaseRecyclerViewHolder> {
	public BaseRecyclerAdapterLoadMore() {
		super();
	}
	public BaseRecyclerAdapterLoadMore(int layoutResId) {
		super(layoutResId);
	}
	@Override
	public abstract void convert(BaseRecyclerViewHolder helper, T
			item);
}
