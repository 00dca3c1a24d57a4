/*
 * Lets a FrameLayout take a shape. The constructor reads two size limits from XML and then builds
 * a ShapeHelper that loads its attributes, prepares and takes the current elevation. During
 * measuring the helper can override the frame's size, background colours go into the shaped
 * drawable when one is set, and later elevation changes reach the helper.
 */
package com.zallenia.core_ui.widget.shaped;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ShapeBackgroundDrawable;
import unnamed.ShapeHelper;
import unnamed.ShapedView;
import unnamed.StyleableIds;

public class ShapedFrameLayout extends FrameLayout implements ShapedView
{
    public int shapeWidth;
    public int shapeHeight;
    public ShapeHelper shapeHelper;

    public ShapedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = getContext()
                .obtainStyledAttributes(attrs, StyleableIds.styleableAttrs);
        try {
            // Indices 0 and 1 are positions in StyleableIds.styleableAttrs; an attribute left out
            // of the XML reads as Integer.MAX_VALUE.
            this.shapeWidth = array.getDimensionPixelSize(0, Integer.MAX_VALUE);
            this.shapeHeight = array.getDimensionPixelSize(1, Integer.MAX_VALUE);
        } finally {
            // Recycling in finally returns the array even if a read throws; it must not be used
            // afterwards.
            array.recycle();
        }

        this.shapeHelper = new ShapeHelper(this);
        this.shapeHelper.loadAttributes(attrs, 0);
        this.shapeHelper.prepare();
        // Elevation set while the super constructor ran was skipped by setElevation because the
        // helper did not exist yet, so the current value is pushed here.
        this.shapeHelper.applyElevation(getElevation());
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
        // super.onMeasure has already measured the children; when the shape is on, the helper's
        // rect replaces that size.
        if (shapeHelper.isShapeEnabled()) {
            Rect rect = shapeHelper.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(rect.width(), rect.height());
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        Drawable background = getBackground();
        // Recolouring the shaped drawable keeps it in place; View.setBackgroundColor would swap in
        // a plain ColorDrawable and lose the shape.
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
