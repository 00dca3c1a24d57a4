/*
 * Horizontal LinearLayoutManager that reapplies a cover-flow styling after every layout pass and
 * every horizontal scroll. Each child shrinks by up to 5% and loses elevation as its center moves
 * away from the list's center, and when there are at least two items the last one also fades as it
 * moves further right.
 */
package com.zallenia.player_ui.themes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ResourceUtils;
import unnamed.AppUtils;

public class PlayerThemesLayoutManager extends LinearLayoutManager {

	public PlayerThemesLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		setOrientation(HORIZONTAL);
		// Base elevation of 4dp in pixels; each child gets between 60% and 100% of it.
		elevation = ResourceUtils.dpToPx(4);
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		super.onLayoutChildren(recycler, state);
		applyCoverFlowEffect();
	}

	public float elevation;

	// Shrinks and lowers children by their distance from the center, and fades the last item near the edge.
	public final void applyCoverFlowEffect() {
		float halfWidth = getWidth() / 2f;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child == null)
				continue;

			int left = getDecoratedLeft(child);
			int right = getDecoratedRight(child);
			float centerX = (left + right) / 2f;

			// The distance is capped at halfWidth, which keeps fraction between 0 and 1. Example:
			// width 1000 and child center 750 give distance 250 and fraction 0.5, so scale is
			// 0.975 and the elevation factor clamps up to 0.6.
			float distanceFromCenter = Math.min(halfWidth, Math.abs(halfWidth - centerX));
			float fraction = distanceFromCenter / halfWidth;

			float scale = 1 - 0.05f * fraction;
			child.setScaleX(scale);
			child.setScaleY(scale);
			child.setElevation(AppUtils.clampFloat(1 - fraction, 0.6f, 1f) * elevation);
		}
		// findViewByPosition returns null when the last item is not laid out, so the fade is
		// applied only while that item is on screen.
		if (getItemCount() >= 2) {
			View child = findViewByPosition(getItemCount() - 1);
			if (child == null)
				return;
			int left = getDecoratedLeft(child);
			int right = getDecoratedRight(child);
			float centerX = (left + right) / 2f;
			// start is how far the last child's center lies past halfWidth, divided by the width. The 0.5
			// to 0.8 range sets where it fades.
			float start = (centerX - halfWidth) / getWidth();
			float alpha = 1f - AppUtils.normalizeFraction(start, 0.5f, 0.8f);
			child.setAlpha(alpha);
		}
	}

	@Override
	public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
		// The effect runs after the base scroll so it reads children at their new positions.
		int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
		applyCoverFlowEffect();
		return scrolled;
	}
}
