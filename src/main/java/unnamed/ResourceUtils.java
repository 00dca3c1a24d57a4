package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;

import com.zallenia.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Resource helpers shared by the screens: dp conversion, strings and plurals from the application
 * resources (set once by the application), theme colours, and the duration and time formats the
 * lists and the player show.
 */
public class ResourceUtils {

    /** The application's resources; ElisionApplication sets them at start. */
    public static Resources resources;

    protected ResourceUtils() {
    }

    private static Resources res() {
        return resources != null ? resources : Resources.getSystem();
    }

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dpToPx(int dp) {
        return Math.round(dp * res().getDisplayMetrics().density);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static String getString(int id) {
        return res().getString(id);
    }

    public static String getString(int id, Object... args) {
        return res().getString(id, args);
    }

    public static String getFormattedString(int id, Object[] args) {
        return res().getString(id, args);
    }

    public static String formatString(int id, Object... args) {
        return res().getString(id, args);
    }

    public static String format(int id, Object... args) {
        return res().getString(id, args);
    }

    public static String getQuantityString(int id, int quantity, Object... args) {
        return res().getQuantityString(id, quantity, args);
    }

    public static String quantityString(int id, int quantity, Object... args) {
        return getQuantityString(id, quantity, args);
    }

    public static String formatPlurals(int id, int quantity, Object... args) {
        return getQuantityString(id, quantity, args);
    }

    /** The colour a theme attribute resolves to in the context's theme (0 when it is not set). */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        boolean colorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
        if (!colorInt && value.resourceId != 0) {
            // a colour state list: its default colour
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }

    public static int resolveThemeColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int resolveColorAttr(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getThemeColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getColorAttr(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int t(Context context, int attr) {
        return resolveColor(context, attr);
    }

    /** Height of the system navigation bar in pixels, 0 where the system declares none. */
    public static int getNavigationBarHeight(Activity activity) {
        Resources r = activity.getResources();
        int id = r.getIdentifier("navigation_bar_height", "dimen", "android");
        return id != 0 ? r.getDimensionPixelSize(id) : 0;
    }

    /**
     * A length in milliseconds as whole minutes, with hours when there are any: 45 min, 1 h 5 min.
     * Seconds are dropped, so anything under a minute is 0 min.
     */
    public static String formatDuration(long millis) {
        long minutes = Math.max(0L, millis) / 60000L;
        long hours = minutes / 60L;
        if (hours > 0) {
            return getString(R.string.duration_hours_minutes, hours, minutes % 60L);
        }
        return getString(R.string.duration_minutes, minutes);
    }

    /** A position in milliseconds as a clock: 5:07, or 1:02:03 from an hour on. */
    public static String formatTime(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60L) % 60L, seconds % 60L);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    /** A theme's start time within its episode, in the player's clock format. */
    public static String formatTimestamp(long millis) {
        return formatTime(millis);
    }

    /** The night modes the settings offer, in the order they are listed. */
    public static List<Integer> getThemeModes() {
        return Arrays.asList(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
    }

    /** The night mode in force; an unset mode counts as following the system. */
    public static Integer getThemeMode(Context context) {
        int mode = AppCompatDelegate.getDefaultNightMode();
        return getThemeModes().contains(mode) ? mode : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    }
}
