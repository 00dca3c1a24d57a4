/*
 * Builds a horizontal bottom bar from an inflated layout, gives it a shaped, elevated background
 * and a ripple on each item, and pads it by the system insets. ClippedRippleDrawable lets an
 * item's ripple spread sideways past the item but not above or below the bar.
 * BottomNavigationBehaviour works inside a CoordinatorLayout: it tracks the sibling that has a
 * BottomSheetBehavior and moves and fades the view it is attached to as that sheet's top changes.
 */
package com.zallenia.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zallenia.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.AppUtils;
import unnamed.Insets2;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class BottomNavigationView extends LinearLayout {

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views the children of this bar,
        // which the loop below styles.
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation_view, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        var resources = context.getResources();
        var elevation = resources.getDimension(R.dimen.elevation_bn);
        // The layout editor gets a plain color; on a device a MaterialShapeDrawable takes its
        // shape from the view's XML attributes and gets an elevation overlay.
        if (!isInEditMode()) {
            var shape = ShapeAppearanceModel.builder(context, attrs, 0, 0)
                    .build();
            var background = new MaterialShapeDrawable(shape);
            background.setFillColor(ColorStateList.valueOf(
                    context.getColor(R.color.color_bn_bg)));
            background.setElevation(elevation);
            background.initializeElevationOverlay(context);
            setBackground(background);
        } else {
            setBackgroundColor(context.getColor(R.color.color_bn_bg));
        }
        setElevation(elevation);

        setGravity(Gravity.CENTER_HORIZONTAL);
        setMinimumHeight(resources.getDimensionPixelSize(R.dimen.height_bn));
        setOrientation(LinearLayout.HORIZONTAL);

        // Each child gets its own ripple instance, since one drawable cannot serve as the
        // background of several views.
        for (int i = 0; i < getChildCount(); i++) {
            var itemView = getChildAt(i);
            var color = context.getColor(R.color.color_bn_btn_selector);
            itemView.setBackground(new ClippedRippleDrawable(color));
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // The left, right and bottom insets become padding so the items stay clear of the system
        // bars; top padding stays 0.
        androidx.core.graphics.Insets systemInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, null)
                .getInsets(2);
        setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
        return super.onApplyWindowInsets(insets);
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {

    }

    public void setOnNavigationItemReselectedListener(OnNavigationItemReselectedListener listener) {

    }

    public static final class ClippedRippleDrawable extends RippleDrawable {

        public boolean clipEnabled = true;

        public ClippedRippleDrawable(int color) {
            super(ColorStateList.valueOf(color), null, null);
        }

        @Override
        public void draw(Canvas canvas) {
            if (clipEnabled) {
                Rect bounds = getBounds();
                // The clip widens by half the width on each side and keeps the vertical bounds:
                // bounds of 0..100 by 0..56 clip to x -50..150, y 0..56.
                canvas.clipRect(-bounds.centerX(), bounds.top,
                        bounds.right + bounds.centerX(), getBounds().bottom);
            }
            super.draw(canvas);
        }
    }

    /**
     * Slides and fades the view out as the dependent bottom sheet expands.
     */
    public static class BottomNavigationBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {

        public BottomSheetBehavior<View> bottomSheetBehavior;

        public BottomNavigationBehaviour() {
            super();
        }

        public BottomNavigationBehaviour(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** Follows the bottom sheet: without this, onDependentViewChanged is never called. */
        @Override
        public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
            // Only a sibling whose CoordinatorLayout params carry a BottomSheetBehavior counts as
            // a dependency.
            ViewGroup.LayoutParams params = dependency.getLayoutParams();
            return params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior;
        }

        @Override
        public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
            var fraction = 0f;
            var dependencyTop = dependency.getTop();
            var parentHeight = parent.getHeight();
            // The sheet's behavior is looked up on the first change and cached for later ones.
            if (bottomSheetBehavior == null) {
                bottomSheetBehavior = BottomSheetBehavior.from(dependency);
            }
            // getPeekHeight() answers PEEK_HEIGHT_AUTO while the peek height is automatic.
            var peekHeight = bottomSheetBehavior.getPeekHeight();
            var collapsedHeight = parentHeight - peekHeight;
            // fraction is 1 at or below the collapsed top and 0 at or above the parent's top; for
            // example, parent 2000 and peek 200 give collapsedHeight 1800, so a top of 900 gives
            // 0.5.
            if (dependencyTop >= collapsedHeight) {
                fraction = 1f;
            } else if (dependencyTop <= 0) {
                fraction = 0f;
            } else {
                fraction = (float) dependencyTop / (float) collapsedHeight;
            }
            // Fraction 1 leaves the view in place, 0.5 moves it down by half its height, and 0
            // moves it a full height down. Returning false tells CoordinatorLayout that the
            // child's size and position did not change.
            child.setTranslationY(child.getHeight() * (1 - fraction));
            child.setAlpha(AppUtils.normalizeFraction(fraction, 0.87f, 1f));
            return false;
        }
    }

    public interface OnNavigationItemSelectedListener {

    }

    public interface OnNavigationItemReselectedListener {

    }
}
