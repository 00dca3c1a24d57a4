// Stands in for androidx.core.app.NotificationCompat.Builder under the short names the app's code
// uses (its fields are package-private in the real class): y = the notification under
// construction, g = the content intent, f/e = content title/text, g(int, boolean) = setFlag,
// c() = build(), d = limitCharSequenceLength; a push message's parts: l = style, j = priority,
// v = visibility, i = number, k = show when, r = local only, i(argb, on, off) = setLights.
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A notification builder whose settings are public fields; {@link #c()} builds the platform notification. */
public class e7 {
    public final Context context;
    public final String channelId;
    /** The notification under construction: icon, ticker, when, vibrate and flags are set on it. */
    public final Notification y = new Notification();
    public PendingIntent g;
    public CharSequence title;
    public CharSequence text;
    public boolean showWhen = true;
    public String category;
    public int color;
    public int priority;
    public String group;
    public int visibility;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public final List<Notification.Action> actions = new ArrayList<>();
    public d7 l;
    public Integer j;
    public Integer v;
    public Integer i;
    public boolean k;
    public boolean r;
    public Bitmap largeIcon;
    private int[] lights;

    public e7(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        y.when = System.currentTimeMillis();
    }

    public e7 f(CharSequence title) {
        this.title = d(title);
        return this;
    }

    public e7 e(CharSequence text) {
        this.text = d(text);
        return this;
    }

    public void g(int mask, boolean value) {
        if (value) y.flags |= mask;
        else y.flags &= ~mask;
    }

    /** Cuts a text to the 5120 characters a notification keeps. */
    public static CharSequence d(CharSequence cs) {
        if (cs == null) return null;
        return cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
    }

    public void i(int argb, int onMs, int offMs) {
        lights = new int[]{argb, onMs, offMs};
    }

    @SuppressWarnings("deprecation")
    public Notification c() {
        Notification.Builder b = android.os.Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        b.setSmallIcon(y.icon).setContentTitle(title).setContentText(text).setContentIntent(g)
                .setTicker(y.tickerText).setWhen(y.when).setShowWhen(showWhen).setCategory(category)
                .setColor(color).setPriority(priority).setGroup(group).setVisibility(visibility)
                .setVibrate(y.vibrate).setProgress(progressMax, progress, progressIndeterminate);
        // A copy per build, so a notification's action is its own when a later one's is set.
        for (Notification.Action action : actions) b.addAction(new Notification.Action.Builder(action).build());
        if (j != null) b.setPriority(j);
        if (v != null) b.setVisibility(v);
        if (i != null) b.setNumber(i);
        if (k) b.setShowWhen(true);
        if (largeIcon != null) b.setLargeIcon(largeIcon);
        if (lights != null) b.setLights(lights[0], lights[1], lights[2]);
        if (l != null) b.setStyle(new Notification.BigTextStyle().bigText(l.bigText));
        b.setLocalOnly(r);
        Notification n = b.build();
        n.flags |= y.flags;
        return n;
    }

    @SuppressWarnings("deprecation")
    void addActionInternal(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action.Builder(icon, d(title), intent).build());
    }
}
