package unnamed;

import android.view.View;

/**
 * Window-insets helpers of the screens: {@link KeyEventUtils}'s listener setters, and a view's
 * padding as it is before any insets are applied.
 */
public final class InsetsHelper extends KeyEventUtils {

    private InsetsHelper() {
    }

    public static InitialPadding capturePadding(View view) {
        return new InitialPadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(),
                view.getPaddingBottom());
    }
}
