/*
 * Derives three SharedPreferences keys from one name and a positive window length. reset clears
 * the stored count and value and stamps the start time with the current wall-clock time.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class PrefTimeWindow {
    public final String countKey;
    public final String startKey;
    public final PreferenceOwner store;
    public final String valueKey;
    public final long windowMillis;

    public PrefTimeWindow(
            PreferenceOwner preferenceOwner,
            String str,
            long maxWindowMillis,
            PrefOptions prefOptions) {
        this.store = preferenceOwner;
        // A null name or a window of zero or less fails here, before any key is built.
        Preconditions3.checkNotNull(str);
        Preconditions3.checkArgument(maxWindowMillis > 0);
        // For a name such as "upload", the keys become "upload:start", "upload:count" and
        // "upload:value".
        this.startKey = str.concat(":start");
        this.countKey = str.concat(":count");
        this.valueKey = str.concat(":value");
        this.windowMillis = maxWindowMillis;
    }

    public final void reset() {
        // Initializes the owner before its preferences are read, and the config null check fails
        // before any edit is made.
        this.store.initialize();
        Objects.requireNonNull((Config) this.store.app.config);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences preferences = this.store.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(this.countKey);
        editor.remove(this.valueKey);
        editor.putLong(this.startKey, currentTimeMillis);
        // apply commits the three changes together in memory but writes them to disk in the
        // background, so they may not be on disk when reset returns.
        editor.apply();
    }
}
