/*
 * Linear layout manager whose smooth scroll speeds up for long jumps: the item distance from the
 * first visible row picks a value from SPEED_STEPS, while jumps under 10 items use a stock
 * LinearSmoothScroller.
 */
package com.zallenia.recycler_utils.layout_manager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
	public static final float[] SPEED_STEPS = {25, 12, 6, 3, 2};// 值越小滚得越快
	public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int
			defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	@Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final
	int position) {
		float[] mSpeed = SPEED_STEPS;
		int distance = Math.abs(position - findFirstVisibleItemPosition());
		if (distance >= 10) {
			// Rounds distance/10 to pick a step: 10 to 14 items give index 0 (25, the stock
			// speed), 15 to 24 give index 1 (12), 25 to 34 give index 2 (6), and from 45 items on
			// the result is 2, the table's last entry.
			int i = Math.round(distance / 10f) - 1;
			float speed;
			if (i < 0 || i > mSpeed.length - 1) {
				speed = i > mSpeed.length - 1 ? mSpeed[mSpeed.length - 1] : mSpeed[0];
			} else {
				speed = mSpeed[i];
			}
			RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView
					.getContext()) {
				@Override
				public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
					// Dividing by densityDpi turns the step into milliseconds per pixel, so the
					// step itself is milliseconds per inch and the speed in inches matches on
					// every screen density.
					return speed / displayMetrics.densityDpi;
				}
				@Override
				public int calculateTimeForScrolling(int dt) {
					return super.calculateTimeForScrolling(dt);
				}
			};
			linearSmoothScroller.setTargetPosition(position);
			startSmoothScroll(linearSmoothScroller);
		} else {
			RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView
					.getContext());
			linearSmoothScroller.setTargetPosition(position);
			startSmoothScroll(linearSmoothScroller);
		}
	}
}
