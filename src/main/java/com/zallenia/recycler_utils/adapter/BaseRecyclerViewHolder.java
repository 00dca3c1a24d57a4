/*
 * View holder with chainable helpers that set text, colour, images, visibility, tags and click
 * listeners on the item view or on a child found by id, each returning this holder. A tag stored
 * by bindItemClick can be read back through getItemTag.
 */
package com.zallenia.recycler_utils.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseRecyclerViewHolder extends BaseViewHolder {
	public BaseRecyclerViewHolder(View view) {
		super(view);
	}
	@SuppressWarnings("unchecked")
	public <T> T getItemTag() {
		return (T) itemView.getTag();
	}
	public boolean isSpecialViewType() {
		// True only for the four listed view-type values; any other type, including 0, gives
		// false.
		switch (getItemViewType()) {
			case 268435729:
			case 268436275:
			case 268436821:
			case 268436002:
				return true;
			default:
				return false;
		}
	}
	public BaseRecyclerViewHolder setViewActivated(int viewId, boolean activated) {
		getView(viewId).setActivated(activated);
		return this;
	}
	public BaseRecyclerViewHolder setViewImage(int viewId, Drawable
			imageDrawable) {
		return (BaseRecyclerViewHolder) super.setImageDrawable(viewId, imageDrawable);
	}
	public BaseRecyclerViewHolder bindItemClick(Object tag,
	                                            View.OnClickListener listener) {
		// A null tag leaves the item view's current tag in place, while the listener is replaced
		// either way and a null listener removes it.
		if (tag != null) itemView.setTag(tag);
		itemView.setOnClickListener(listener);
		return this;
	}
	/**
	 * The child is cast to TextView, so an id naming any other kind of view throws
	 * ClassCastException.
	 */
	public BaseRecyclerViewHolder setViewMaxLines(int viewId, int maxLines) {
		((TextView) getView(viewId)).setMaxLines(maxLines);
		return this;
	}
	/**
	 * Android requires key to be an id declared in the app's resources; other keys make setTag
	 * throw IllegalArgumentException.
	 */
	public BaseRecyclerViewHolder setViewTagAndClick(int viewId, int key,
			Object value, View.OnClickListener listener) {
		getView(viewId).setTag(key, value);
		getView(viewId).setOnClickListener(listener);
		return this;
	}
	public BaseRecyclerViewHolder setViewClick(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
		return this;
	}
	public BaseRecyclerViewHolder setOptionalTagAndClick(int viewId, Object value,
			View.OnClickListener listener) {
		if (value != null) getView(viewId).setTag(value);
		getView(viewId).setOnClickListener(listener);
		return this;
	}
	public BaseRecyclerViewHolder setViewKeyedTag(int viewId, int key,  Object value) {
		getView(viewId).setTag(key, value);
		return this;
	}
	public BaseRecyclerViewHolder setTextContent(int viewId, CharSequence text) {
		return (BaseRecyclerViewHolder) super.setText(viewId, text);
	}
	public BaseRecyclerViewHolder setTextColorOf(int viewId, int color) {
		return (BaseRecyclerViewHolder) super.setTextColor(viewId, color);
	}
	public BaseRecyclerViewHolder setViewVisibility(int viewId, int visibility) {
		getView(viewId).setVisibility(visibility);
		return this;
	}
	/**
	 * These overrides keep the library signatures; each cast only checks at run time that the
	 * library handed back this holder.
	 */
	@Override public BaseViewHolder setImageDrawable(int viewId,
			Drawable drawable) {
		return (BaseRecyclerViewHolder) super.setImageDrawable(viewId, drawable);
	}
	@Override public BaseViewHolder setText(int viewId, int strId) {
		return (BaseRecyclerViewHolder) super.setText(viewId, strId);
	}
	@Override public BaseViewHolder setTextColor(int viewId, int color) {
		return (BaseRecyclerViewHolder) super.setTextColor(viewId, color);
	}
	@Override public BaseViewHolder setText(int viewId, CharSequence text) {
		return (BaseRecyclerViewHolder) super.setText(viewId, text);
	}
}
