/*
 * Boolean stored in the owner's SharedPreferences under one key. It is read lazily on the first
 * getValue and then cached.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedBooleanPreference {
    public final PreferenceOwner owner;
    public final String key;
    public final boolean defaultValue;
    public boolean value;
    public boolean loaded;

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.putBoolean(key, value);
        // apply writes to disk in the background, while the in-memory preferences change at once.
        editor.apply();
        // loaded stays false here, so the first getValue still reads the preferences. That read
        // already returns this new value, because apply changed the in-memory copy.
        this.value = value;
    }

    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            value = owner.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    public SharedBooleanPreference(PreferenceOwner owner, String key, boolean defaultValue) {
        this.owner = owner;
        Preconditions3.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
