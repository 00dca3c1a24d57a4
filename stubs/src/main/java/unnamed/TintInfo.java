package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** Sibling of the AppCompat copy BackgroundTintHelper: one tint list and mode, each with a set flag. */
public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
