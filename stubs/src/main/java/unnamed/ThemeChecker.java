package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/** Sibling of the AppCompat widget copies: the AppCompat theme check, handed on to AppCompat's ThemeUtils. */
public final class ThemeChecker {
    private ThemeChecker() {
    }

    public static void checkAppCompatTheme(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }

    public static void check(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
