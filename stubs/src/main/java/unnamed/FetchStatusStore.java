package unnamed;

import android.content.SharedPreferences;

/**
 * Stands in for Firebase Remote Config's metadata client: the settings (minimum fetch interval,
 * developer mode) and the last fetch's status and time, in one preference file.
 */
public class FetchStatusStore {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchStatusStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
