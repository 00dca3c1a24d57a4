/*
 * Lays out a horizontal list and, after every layout pass and every horizontal scroll, rescales
 * and re-elevates each child by how far its center sits from the middle of the list. A child
 * centered in the list keeps full size and the full base elevation. A child whose center is half
 * the list width or more away shrinks to 95% and drops to 60% of the base elevation.
 */
package com.zallenia.main.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppUtils;
import unnamed.ResourceUtils;

public class CompilationsLayoutManager extends LinearLayoutManager {

    public float elevation;

    public CompilationsLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
        // Base elevation in pixels, which updateChildTransforms multiplies by a factor between 0.6
        // and 1.
        elevation = ResourceUtils.dpToPx(2);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Runs after super has placed the children, so the first frame already shows scaled items
        // before any scroll.
        updateChildTransforms();
    }

    // Shrinks and lowers each child the farther it is from the center.
    public final void updateChildTransforms() {
        float centerOfScreen = 0.5f * getWidth();
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) continue;

            float childCenterPosition = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;

            // Distance from the center as a fraction of the half-span, capped at 1. With width 1000
            // and a child centered at 750, d = 250 / 500 = 0.5.
            float d = Math.min(centerOfScreen, Math.abs(centerOfScreen - childCenterPosition)) / centerOfScreen;

            float scaleFactor;
            // Scale falls linearly from 1.0 at the center to 0.95 at d = 1; for d = 0.5 it is 1 -
            // 0.025 = 0.975.
            scaleFactor = 1.0f - 0.05f * d;

            child.setScaleX(scaleFactor);
            child.setScaleY(scaleFactor);

            // For d = 0.5, 1 - d = 0.5 is raised to 0.6; for d = 0.2 it stays 0.8. Elevation never
            // drops below 60% of the base.
            float m = AppUtils.clampFloat(1.0f - d, 0.6f, 1.0f);
            child.setElevation(elevation * m);
        }
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Super moves the children first, so the transforms read their new positions; the distance
        // super actually scrolled is returned unchanged.
        int scrolled = super.scrollHorizontallyBy(delta, recycler, state);
        updateChildTransforms();
        return scrolled;
    }
}
