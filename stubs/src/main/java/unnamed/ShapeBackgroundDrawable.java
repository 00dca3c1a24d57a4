/* The app's name for Material's MaterialShapeDrawable, the shaped views' background. */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeBackgroundDrawable extends MaterialShapeDrawable {
    public ShapeBackgroundDrawable(ShapeAppearanceModel model) {
        super(model);
    }
}
