/*
 * Prepares download notifications on one shared channel. It holds builders for ongoing progress,
 * completion with a play action, and errors, plus a notification already built for the processing
 * state. Each builder starts from createBuilder, which sets the channel, color, group, priority
 * and flag 8. The constructor then changes flag 2, the when-timestamp and the category for each
 * case.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zallenia.R;

import java.util.Random;

public final class DownloadNotificationHelper {
    public final Random random = new Random();
    public final Context context;
    public final Notification notification;
    public final NotificationBuilder downloadingBuilder;
    public final NotificationBuilder completedBuilder;
    public final NotificationBuilder errorBuilder;

    public DownloadNotificationHelper(Context context) {
        // The application context is kept, so the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        NotificationHelper.createChannelWithResId(this.context, "downloading_channel", R.string.player_notification_downloading_chanel_name, R.string.player_notification_downloading_chanel_description, 2);
        NotificationBuilder builder = createBuilder();
        // Flag 2 is set for the downloading and processing builders and cleared for completion and
        // error.
        builder.setFlag(2, true);
        builder.notification.icon = android.R.drawable.stat_sys_download;
        builder.notification.tickerText = NotificationBuilder.truncate("ticker");
        builder.showWhen = false;
        builder.category = "progress";
        this.downloadingBuilder = builder;
        NotificationBuilder builder1 = createBuilder();
        builder1.setFlag(2, false);
        builder1.showWhen = true;
        builder1.setFlag(16, true);
        // The completion action's intent is built with a null episode id.
        builder1.addAction(R.drawable.ic_notification_player_play, ResourceUtils.getString(R.string.player_notification_downloading_completed_btn_play), createPlayPendingIntent(null));
        this.completedBuilder = builder1;
        NotificationBuilder builder2 = createBuilder();
        builder2.setFlag(2, false);
        builder2.showWhen = true;
        builder2.setFlag(16, true);
        builder2.category = "err";
        this.errorBuilder = builder2;
        NotificationBuilder builder3 = createBuilder();
        // Priority -2 is the lowest set here. The progress bar runs from 0 of 100 with the
        // indeterminate argument set to true.
        builder3.priority = -2;
        builder3.setContentTitle(ResourceUtils.getString(R.string.player_notification_downloading_processing_title));
        builder3.setProgress(0, 100, true);
        builder3.setFlag(2, true);
        builder3.showWhen = false;
        builder3.category = "service";
        // Only this one is built now; the other three are kept as builders.
        this.notification = builder3.build();
    }

    public final NotificationBuilder createBuilder() {
        NotificationBuilder builder = NotificationHelper.createNotificationBuilder(this.context, "downloading_channel");
        Context context2 = this.context;
        Object obj = ColorCompat.lock;
        builder.color = context2.getColor(R.color.brand_primary_light);
        // Every builder gets flag 8, priority 0 and the same group before each case overrides what
        // it needs.
        builder.setFlag(8, true);
        builder.priority = 0;
        builder.group = "downloading_notification";
        return builder;
    }

    public final PendingIntent createPlayPendingIntent(String str) {
        // A random request code keeps each PendingIntent distinct rather than reusing an earlier
        // one. 134217728 is PendingIntent.FLAG_UPDATE_CURRENT.
        return PendingIntent.getActivity(this.context, this.random.nextInt(), new Intent("com.zallenia.intent.action.open.PLAYER_PLAY") {
            {
                // Setting the package limits this action intent to the app's own components.
                setPackage(DownloadNotificationHelper.this.context.getPackageName());
                putExtra("app.intent.extra.EPISODE_ID", str);
            }
        }, 134217728);
    }
}
