package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for FCM's reader of the notification keys in a message bundle. A key is looked up as
 * "gcm.n.<key>" and then as "gcm.notification.<key>"; numbers and flags arrive as strings, the
 * light settings as a JSON array ["#rrggbb", onMs, offMs], the vibrate timings as a JSON array.
 */
public final class NotificationParams {
    public final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Whether the bundle carries a notification, i.e. a title or a body. */
    public static boolean l(Bundle bundle) {
        NotificationParams params = new NotificationParams(bundle);
        return params.getString("title") != null || params.getString("body") != null;
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Long getLong(String key) {
        String value = getString(key);
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** Returns argb, on ms, off ms; null when absent or malformed. */
    public int[] getLightSettings() {
        String value = getString("light_settings");
        if (value == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(value);
            if (array.length() != 3) {
                return null;
            }
            return new int[] {Color.parseColor(array.getString(0)), array.getInt(1), array.getInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public long[] getVibrateTimings() {
        String value = getString("vibrate_timings");
        if (value == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(value);
            long[] timings = new long[array.length()];
            for (int n = 0; n < timings.length; n++) {
                timings[n] = array.getLong(n);
            }
            return timings;
        } catch (JSONException e) {
            return null;
        }
    }
}
