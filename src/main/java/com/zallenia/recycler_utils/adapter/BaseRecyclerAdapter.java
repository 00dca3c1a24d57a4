/*
 * Fixes the holder type of the generic adapter base to BaseRecyclerViewHolder, so a list only
 * names its item type and implements convert to bind one item.
 */
package com.zallenia.recycler_utils.adapter;

import java.util.List;

/**
 * @param <T> the data type of Adapter
 */

public abstract class BaseRecyclerAdapter<T> extends BaseRecyclerAdapterViewHolder<T,
		BaseRecyclerViewHolder> {
	public BaseRecyclerAdapter() {
		super();
	}
	public BaseRecyclerAdapter(int layoutResId) {
		super(layoutResId);
	}
	public BaseRecyclerAdapter(int layoutResId, List<T> data) {
		super(layoutResId, data);
	}
	@Override
	public abstract void convert(BaseRecyclerViewHolder helper, T
			item);
}
