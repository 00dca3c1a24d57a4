package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The settings screen's local settings: the theme mode (applied at once and again at start) and
 * whether downloads are deleted once listened to (auto-delete).
 */
public final class SettingsPrefs {
    public static final String NAME = "app_settings";
    public static final String AUTO_DELETE = "auto_delete_downloads";
    public static final String THEME_MODE = "theme_mode";

    private SettingsPrefs() {}

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Whether listened downloads are deleted. */
    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(AUTO_DELETE, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(AUTO_DELETE, enabled).apply();
    }

    /** Keeps the theme mode and switches the app to it. */
    public static void setThemeMode(Context context, int mode) {
        prefs(context).edit().putInt(THEME_MODE, mode).apply();
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    /** Switches the app to the kept theme mode (at start); with none kept the app's default stands. */
    public static void applyThemeMode(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.contains(THEME_MODE)) {
            AppCompatDelegate.setDefaultNightMode(prefs.getInt(THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        }
    }
}
