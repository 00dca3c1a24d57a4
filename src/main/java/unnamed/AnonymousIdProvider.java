package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's anonymous id (a UUID made once and kept): RevenueCat's attribution id and the
 * identifier the entitlements update sends for a listener who is not signed in.
 */
public final class AnonymousIdProvider {
    private AnonymousIdProvider() {
    }

    public static synchronized String getAnonymousId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("anonymous_id", Context.MODE_PRIVATE);
        String id = preferences.getString("anonymous_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }
}
