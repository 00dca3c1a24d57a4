package unnamed;

import android.content.SharedPreferences;

/** Preference file helpers of the stores. */
public final class PrefsHelper {
    private PrefsHelper() {}

    public static void remove(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
