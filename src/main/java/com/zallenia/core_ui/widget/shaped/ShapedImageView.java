/*
 * Lets an AppCompat image view take a shape through a ShapeHelper, which the constructor creates,
 * loads from XML attributes, prepares and gives the current elevation. The shape limits are the
 * image view's own max width and height. During measuring the helper may override the size, and
 * background colour and elevation changes are routed to the shaped drawable and the helper.
 */
package com.zallenia.core_ui.widget.shaped;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ShapeBackgroundDrawable;
import unnamed.ShapeHelper;
import unnamed.ShapedView;

public class ShapedImageView extends AppCompatImageView implements ShapedView
{
    public final ShapeHelper shapeHelper;

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        shapeHelper = new ShapeHelper(this);
        shapeHelper.loadAttributes(attrs, 0);
        shapeHelper.prepare();
        // Elevation applied during the super constructor arrived before the helper existed and was
        // skipped, so the current value is applied here.
        shapeHelper.applyElevation(getElevation());
    }

    @Override
    public int getShapeHeight() {
        // There are no separate shape-size attributes here; changing the image view's max height
        // or max width also changes the shape limits.
        return getMaxHeight();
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
        return getMaxWidth();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the shape is on, the helper's rect replaces the size that super.onMeasure just set.
        if (shapeHelper.isShapeEnabled()) {
            Rect rect = shapeHelper.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(rect.width(), rect.height());
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        Drawable background = getBackground();
        // A shaped background only has its fill recoloured; any other background takes the
        // standard colour path.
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
