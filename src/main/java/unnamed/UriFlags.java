/*
 * Makes typed flags bound to one Uri: each method returns a new long, string or boolean flag that
 * keeps this object, the key and the default.
 */
package unnamed;

import android.net.Uri;

public final class UriFlags {
    public final Uri uri;

    public UriFlags(Uri uri) {
        this.uri = uri;
    }

    public final Flag<Long> longFlag(String key, long defaultValue) {
        Object lock = Flag.lock;
        return new LongFlag(this, key, defaultValue);
    }

    public final Flag<String> stringFlag(String key, String defaultValue) {
        Object lock = Flag.lock;
        return new StringFlag(this, key, defaultValue);
    }

    public final Flag<Boolean> booleanFlag(String key, boolean defaultValue) {
        Object lock = Flag.lock;
        return new BooleanFlag(this, key, defaultValue);
    }
}
