/*
 * Adapter base over BaseQuickAdapter whose constructors forward the item layout id and run the
 * init hook, with a helper that inflates an item layout for a given parent.
 */
package com.zallenia.recycler_utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseRecyclerAdapterViewHolder<T, H extends BaseRecyclerViewHolder> extends
		BaseQuickAdapter<T, H> {
	public BaseRecyclerAdapterViewHolder() {
		super(0);
		init();
	}
	public BaseRecyclerAdapterViewHolder(int layoutResId) {
		super(layoutResId);
		init();
	}
	public BaseRecyclerAdapterViewHolder(int layoutResId, List<T> data) {
		super(layoutResId, data);
	}
	public void init() {
		// set-up hook for subclasses; the constructor taking data does not call it
	}
	/**
	 * attachToRoot false lets the parent supply layout params while leaving the adding of the view
	 * to the RecyclerView.
	 */
	public View inflateItemView(ViewGroup parent, int layoutResId) {
		return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
	}
	public String label;
}
