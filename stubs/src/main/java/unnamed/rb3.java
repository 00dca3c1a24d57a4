package unnamed;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Stands in for Material's MaterialShapeDrawable under its short name (the copy CalendarItemStyle): q = fill colour, t = stroke. */
public class rb3 extends MaterialShapeDrawable {
    public void setShapeAppearanceModel(ub3 shapeAppearanceModel) {
        setShapeAppearanceModel(shapeAppearanceModel.model);
    }

    public void q(ColorStateList fillColor) {
        setFillColor(fillColor);
    }

    public void t(float strokeWidth, ColorStateList strokeColor) {
        setStroke(strokeWidth, strokeColor);
    }
}
