package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Gives a shaped view (ShapedView) a Material shape background from its shape attributes, and caps
 * its measured size at its shape size (never below its minimum size).
 */
public class ShapeHelper {
    public final View view;
    public final ShapedView shapedView;
    public ShapeAppearanceModel shapeModel;
    public ShapeBackgroundDrawable background;

    public ShapeHelper(View view) {
        this.view = view;
        this.shapedView = (ShapedView) view;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        shapeModel = ShapeAppearanceModel.builder(view.getContext(), attrs, defStyleAttr, 0).build();
    }

    /** Replaces the view's background with the shape, in the colour the background had. */
    public void prepare() {
        background = new ShapeBackgroundDrawable(shapeModel);
        background.initializeElevationOverlay(view.getContext());
        Drawable old = view.getBackground();
        if (old instanceof ColorDrawable) {
            background.setFillColor(ColorStateList.valueOf(((ColorDrawable) old).getColor()));
        } else {
            background.setFillColor(ColorStateList.valueOf(0));
        }
        view.setBackground(background);
    }

    public void applyElevation(float elevation) {
        if (background != null) {
            background.setElevation(elevation);
        }
    }

    /** Shaping applies once the view has a shape width or height. */
    public boolean isShapeEnabled() {
        return shapedView.getShapeWidth() != Integer.MAX_VALUE || shapedView.getShapeHeight() != Integer.MAX_VALUE;
    }

    /** The measured size capped at the shape size and kept at least the minimum size. */
    public Rect measure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.max(shapedView.getMinWidth(), Math.min(view.getMeasuredWidth(), shapedView.getShapeWidth()));
        int height = Math.max(shapedView.getMinHeight(), Math.min(view.getMeasuredHeight(), shapedView.getShapeHeight()));
        return new Rect(0, 0, width, height);
    }
}
