package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for FCM's RemoteMessage under the short field names the app reads: c is the message's
 * extras bundle, d the data map (built lazily by the reader), e the notification part (null until
 * someone builds it from the bundle's notification keys).
 */
public final class RemoteMessage {
    public final Bundle c;
    public Map<String, String> d;
    public Notification e;

    public RemoteMessage(Bundle bundle) {
        this.c = bundle;
    }

    /**
     * The notification part of a message: a title, b body, c image url, d channel id, e ticker,
     * f priority, g visibility, h count, i lights (argb, on ms, off ms), j event time, k sticky,
     * l local only, m vibrate timings.
     */
    public static class Notification {
        public final String a;
        public final String b;
        public final String c;
        public final String d;
        public final String e;
        public final Integer f;
        public final Integer g;
        public final Integer h;
        public final int[] i;
        public final Long j;
        public final boolean k;
        public final boolean l;
        public final long[] m;

        /** Reads every part from the params; the second argument is unused. */
        public Notification(NotificationParams params, Object unused) {
            a = params.getString("title");
            b = params.getString("body");
            c = params.getString("image");
            d = params.getString("android_channel_id");
            e = params.getString("ticker");
            f = params.getInteger("notification_priority");
            g = params.getInteger("visibility");
            h = params.getInteger("notification_count");
            i = params.getLightSettings();
            j = params.getLong("event_time");
            k = params.getBoolean("sticky");
            l = params.getBoolean("local_only");
            m = params.getVibrateTimings();
        }
    }
}
