/*
 * Settings row inflated from a layout: an optional icon, a title, an optional summary, an info
 * button and a switch, set from XML attributes in the constructor and from code through the
 * setters. The title colour follows the clickable state, using two theme colours resolved on first
 * use and cached in fields. Showing the switch also installs a SwitchToggleListener as the row's
 * click listener.
 */
package com.zallenia.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zallenia.R;

import unnamed.AppUtils;
import unnamed.DrawableResources;
import unnamed.ResourceUtils;
import unnamed.SwitchToggleListener;
import unnamed.ThemeAttrIds;

public class ItemSettingView extends LinearLayout {
	public View infoButton;
	public ImageView iconView;
	public TextView titleView, summaryView;
	public SwitchCompat switchView;
	// 0xFFFF00FF marks a colour that has not been resolved from the theme yet
	public int cachedTextColor = 0xFFFF00FF,
			cachedTextVariantColor = 0xFFFF00FF;
	
	public ItemSettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// attachToRoot true makes this LinearLayout the parent of the inflated views, so the
		// findViewById calls below search its children.
		LayoutInflater.from(context).inflate(R.layout.layout_item_setting, this, true);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		TypedValue typedValue = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
				typedValue, true);
		setBackgroundResource(typedValue.resourceId);
		setGravity(Gravity.CENTER_VERTICAL);
		setMinimumHeight(ResourceUtils.dpToPx(48));
		setOrientation(HORIZONTAL);
		iconView = findViewById(R.id.iv_layout_item_setting_icon);
		titleView = findViewById(R.id.tv_layout_item_setting_title);
		summaryView = findViewById(R.id.tv_layout_item_setting_summary);
		infoButton = findViewById(R.id.btn_layout_item_setting_info);
		switchView = findViewById(R.id.switch_layout_item_setting);
		// Values are read by position in ThemeAttrIds.attrs: 0 icon, 1 info button, 2 switch, 3
		// summary, 4 title; reordering that array changes which value lands where.
		TypedArray ta = getContext().obtainStyledAttributes(attrs, ThemeAttrIds.attrs);
		try {
			int iconId = ta.getResourceId(0, 0);
			if (iconId != 0) setIcon(DrawableResources.getDrawable(context, iconId));
			else setIcon(null);
			// A missing title attribute reads as null, which setTitle rejects outside the layout
			// editor, so XML use needs a title.
			setTitle(ta.getString(4));
			setSummary(ta.getString(3));
			setShowBtnInfo(ta.getBoolean(1, false));
			setShowSwitch(ta.getBoolean(2, false));
		} finally {
			// Recycling in finally returns the TypedArray even when a setter throws, as setTitle
			// does for a null title.
			ta.recycle();
		}
		if (!isInEditMode()) {
			titleView.setTextColor(isClickable() ? getColorText() : getColorTextVariant());
		}
	}
	
	public void setBtnInfoOnClickListener(View.OnClickListener listener) {
		infoButton.setOnClickListener(listener);
	}
	public void setChecked(boolean checked) {
		switchView.setChecked(checked);
	}
	
	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);
		// titleView is null until the constructor has looked it up, so earlier calls only change
		// the flag; View.setOnClickListener also lands here when it marks the row clickable.
		if (titleView != null) titleView.setTextColor(clickable ? getColorText() : getColorTextVariant());
	}
	
	public void setIcon(Drawable drawable) {
		// INVISIBLE rather than GONE keeps the icon's space in the row.
		iconView.setVisibility(drawable == null ? INVISIBLE : VISIBLE);
		iconView.setImageDrawable(drawable);
	}
	public void setShowBtnInfo(boolean show) {
		infoButton.setVisibility(show ? View.VISIBLE : View.GONE);
	}
	public void setShowSwitch(boolean isShow) {
		switchView.setVisibility(isShow ? View.VISIBLE : View.GONE);
		// A non-null listener makes the row clickable and so switches the title to the normal
		// colour; passing null removes the listener but leaves the row clickable.
		setOnClickListener(isShow ? new SwitchToggleListener(this) : null);
	}
	public void setSummary(CharSequence summary) {
		summaryView.setVisibility(AppUtils.isEmptyText(summary) ? GONE : VISIBLE);
		summaryView.setText(summary);
	}
	public void setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener
			                                           listener) {
		switchView.setOnCheckedChangeListener(listener);
	}
	@SuppressLint("SetTextI18n")
	public void setTitle(CharSequence title) {
		if (title == null && !isInEditMode()) throw new NullPointerException("Title cannot be " +
				"null");
		titleView.setText(title);
	}
	
	private int getColorText() {
		if (cachedTextColor == 0xFFFF00FF)
			cachedTextColor = ResourceUtils.resolveThemeColor(getContext(), R.attr.colorOnBackground);
		return cachedTextColor;
	}
	private int getColorTextVariant() {
		if (cachedTextVariantColor == 0xFFFF00FF)
			cachedTextVariantColor = ResourceUtils.resolveThemeColor(getContext(), R.attr.colorOnBackgroundVariant);
		return cachedTextVariantColor;
	}
}
