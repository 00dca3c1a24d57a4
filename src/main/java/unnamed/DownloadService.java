package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.List;

/**
 * The app's base for its download service on ExoPlayer's DownloadService: the shared
 * {@link DownloadUtil} manager, no scheduler (downloads run while the service runs), and the
 * helper's fixed "processing" notification while downloads are in progress.
 */
public abstract class DownloadService extends com.google.android.exoplayer2.offline.DownloadService {

    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return DownloadUtil.getInstance(this).getDownloadManager();
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        return DownloadUtil.getInstance(this).notificationHelper.notification;
    }
}
