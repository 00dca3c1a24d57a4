/*
 * Lets a LinearLayoutCompat take a shape. The constructor reads two size limits from its own
 * attribute set, then creates a ShapeHelper that loads XML attributes, prepares and takes the
 * current elevation. The helper may replace the measured size, a background colour goes into the
 * shaped drawable when one is set, and elevation changes are forwarded once the helper exists.
 */
package com.zallenia.core_ui.widget.shaped;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import unnamed.ShapeBackgroundDrawable;
import unnamed.ShapeHelper;
import unnamed.ShapedView;
import unnamed.StyleableIds;

public class ShapedLinearLayout extends LinearLayoutCompat implements ShapedView
{
    public final int shapeWidth;
    public final int shapeHeight;
    public final ShapeHelper shapeHelper;

    public ShapedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = getContext()
                .obtainStyledAttributes(attrs, StyleableIds.styleableExtraAttrs);
        try {
            // Indices 0 and 1 refer to StyleableIds.styleableExtraAttrs, not the styleableAttrs
            // set the frame layout uses; a missing attribute gives Integer.MAX_VALUE.
            shapeWidth = array.getDimensionPixelSize(0, Integer.MAX_VALUE);
            shapeHeight = array.getDimensionPixelSize(1, Integer.MAX_VALUE);
        } finally {
            // Recycled in finally so the array goes back even if a read throws.
            array.recycle();
        }

        shapeHelper = new ShapeHelper(this);
        shapeHelper.loadAttributes(attrs, 0);
        shapeHelper.prepare();
        // Elevation set during the super constructor was skipped because the helper was still null
        // then, so it is applied now.
        shapeHelper.applyElevation(getElevation());
    }

    @Override
    public int getShapeHeight() {
        return shapeHeight;
    }

    @Override
    public int getMinHeight() {
        return getMinimumHeight();
    }

    @Override
    public int getMinWidth() {
        return getMinimumWidth();
    }

    @Override
    public int getShapeWidth() {
        return shapeWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure lays out and measures the children first; the helper's rect then
        // overrides only the layout's own size.
        if (shapeHelper.isShapeEnabled()) {
            Rect rect = shapeHelper.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(rect.width(), rect.height());
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        Drawable background = getBackground();
        // Setting the fill colour keeps the shaped drawable; otherwise the standard call would
        // replace it with a plain colour drawable.
        if (background instanceof ShapeBackgroundDrawable) {
            ((ShapeBackgroundDrawable) background).setFillColor(ColorStateList.valueOf(backgroundColor));
        } else {
            super.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // May be called from the super constructor before the helper exists
        if (shapeHelper != null) {
            shapeHelper.applyElevation(elevation);
        }
    }
}
