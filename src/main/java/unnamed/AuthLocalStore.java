package unnamed;

import android.content.SharedPreferences;

/**
 * The preferences that hold the auth and refresh tokens ("auth_token", "refresh_token").
 */
public class AuthLocalStore {

    public final Preferences preferences;

    public AuthLocalStore(SharedPreferences prefs) {
        this.preferences = new Preferences(prefs);
    }

    /** Writes single string values. */
    public static class Preferences {

        public final SharedPreferences prefs;

        public Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void putString(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
