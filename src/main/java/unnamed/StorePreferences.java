package unnamed;

import android.content.SharedPreferences;

/** One preference file of a store, with the string writer the stores use. */
public class StorePreferences {
    public final SharedPreferences sharedPreferences;

    public StorePreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
