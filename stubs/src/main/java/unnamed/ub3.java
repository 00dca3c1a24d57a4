package unnamed;

import android.content.Context;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Stands in for Material's ShapeAppearanceModel under its short name (the copy CalendarItemStyle): a(...) reads it from a style, handed on to Material. */
public class ub3 {
    public final ShapeAppearanceModel model;

    public ub3(ShapeAppearanceModel model) {
        this.model = model;
    }

    /** Builds the model: a() = build. */
    public static class Builder {
        public final ShapeAppearanceModel.Builder builder;

        public Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public ub3 a() {
            return new ub3(builder.build());
        }
    }

    public static Builder a(Context context, int shapeAppearanceResId, int overlayResId, lb3 defaultCornerSize) {
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId);
        if (shapeAppearanceResId == 0) builder.setAllCornerSizes(new AbsoluteCornerSize(defaultCornerSize.size));
        return new Builder(builder);
    }
}
