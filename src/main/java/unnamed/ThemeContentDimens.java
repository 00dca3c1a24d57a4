package unnamed;

import android.content.res.Resources;

/** Spacing of a theme's image grid (ThemeContentRecyclerView), in pixels. */
public final class ThemeContentDimens {
    public static final int VERTICAL_PADDING = dp(6);
    public static final int ITEM_SPACING = dp(8);

    private ThemeContentDimens() {
    }

    private static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
