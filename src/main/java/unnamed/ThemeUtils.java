package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;

/** Reads theme attributes and lays an overlay colour over a surface (the Material elevation overlay). */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The theme's boolean attribute, or defaultValue when the theme does not set it. */
    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /** The theme's colour attribute, or defaultValue when the theme does not set it. */
    public static int getThemeColor(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    /** overlayColor at the given share of its alpha, composited over backgroundColor. */
    public static int compositeOverlay(int backgroundColor, int overlayColor, float alphaFraction) {
        return MaterialColors.layer(backgroundColor, overlayColor, alphaFraction);
    }
}
