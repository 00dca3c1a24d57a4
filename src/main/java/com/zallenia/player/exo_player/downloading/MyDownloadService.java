/*
 * Runs downloads as a service that shares one notification helper, kept on the DownloadUtil
 * singleton and created on first use. The nested listener reacts to download state changes. A
 * completed download posts a notification that opens the episode and carries a play action, and a
 * failed one posts a warning. Both decode the episode from the request's data bytes and use the
 * hash of the episode id as the notification id. A later notification for the same episode
 * therefore replaces the earlier one.
 */
package com.zallenia.player.exo_player.downloading;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;

import com.zallenia.R;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

import unnamed.DownloadEpisode;
import unnamed.DownloadNotificationHelper;
import unnamed.DownloadService;
import unnamed.DownloadUtil;
import unnamed.NotificationHelper;
import unnamed.OpenEpisodeIntent;
import unnamed.ResourceUtils;
import unnamed.e7;

public class MyDownloadService extends DownloadService {

    public final DownloadNotificationHelper notificationHelper;

    public MyDownloadService() {
        super(39304, 1000L);

        DownloadUtil downloadUtil = DownloadUtil.getInstance(this);
        // Created lazily on the shared DownloadUtil, so every service instance uses the same
        // helper.
        if (downloadUtil.notificationHelper == null) downloadUtil.notificationHelper = new DownloadNotificationHelper(downloadUtil.context);

        notificationHelper = downloadUtil.notificationHelper;
    }

    @Override
    public ComponentName startForegroundService(Intent service) {
        return super.startForegroundService(service);
    }

    public static final class DownloadListener implements DownloadManager.Listener {

        public final DownloadNotificationHelper notificationHelper;

        public DownloadListener(DownloadNotificationHelper notificationHelper) {
            this.notificationHelper = notificationHelper;
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            if (download.state == Download.STATE_COMPLETED) {
                // Only completed and failed states post anything; every other state change is
                // ignored.
                DownloadEpisode e = DownloadEpisode.fromBytes(download.request.data);

                // The builder is a field of the shared helper, so settings made here carry over
                // into later notifications built from it.
                e7 builder = notificationHelper.completedBuilder;
                builder.y.icon = android.R.drawable.stat_sys_download_done;
                builder.f(ResourceUtils.getString(R.string.player_notification_downloading_completed_title));
                builder.e(e.title);
                // A random request code gives each episode its own PendingIntent. With
                // FLAG_UPDATE_CURRENT, a repeated code would overwrite the extras of another
                // episode's pending intent.
                builder.g = PendingIntent.getActivity(notificationHelper.context, notificationHelper.random.nextInt(),
                        new OpenEpisodeIntent(notificationHelper, "com.zallenia.intent.action.open.EPISODE", e.id),
                        PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = builder.c();
                // Replaces the first action's intent with one that plays this episode. The
                // completed builder must supply at least one action for this index to exist.
                notification.actions[0].actionIntent = notificationHelper.createPlayPendingIntent(e.id);
                // Using the id's hash means a repeated download of the same episode updates its
                // notification in place rather than adding a second one.
                NotificationHelper.notify(notificationHelper.context, e.id.hashCode(), notification);
            } else if (download.state == Download.STATE_FAILED) {
                DownloadEpisode e = DownloadEpisode.fromBytes(download.request.data);

                e7 builder = notificationHelper.errorBuilder;
                builder.y.icon = android.R.drawable.stat_sys_warning;
                builder.f(ResourceUtils.getString(R.string.player_notification_downloading_failed_title));
                builder.e(e.title);
                NotificationHelper.notify(notificationHelper.context, e.id.hashCode(), builder.c());
            }
        }
    }
}
