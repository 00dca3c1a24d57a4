// Stands in for androidx.core.app.NotificationCompat.Builder under its readable names (the same
// builder that other code reads as e7): notification = e7.y, setFlag = e7.g, build = e7.c.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** The readable face of the notification builder {@link e7}. */
public class NotificationBuilder extends e7 {
    public final Notification notification = y;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence truncate(CharSequence cs) {
        return d(cs);
    }

    public NotificationBuilder setFlag(int mask, boolean value) {
        g(mask, value);
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        f(title);
        return this;
    }

    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        addActionInternal(icon, title, intent);
        return this;
    }

    public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
        this.progressMax = max;
        this.progress = progress;
        this.progressIndeterminate = indeterminate;
        return this;
    }

    public Notification build() {
        return c();
    }
}
