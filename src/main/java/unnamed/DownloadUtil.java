package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.zallenia.player.exo_player.downloading.MyDownloadService;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * The app's one download stack, shared by the download service, the tracker and the player: an
 * ExoPlayer DownloadManager that keeps episodes in a cache under the app's files, the tracker of
 * what is downloaded, and the notification helper. The completed/failed notices
 * (MyDownloadService.DownloadListener) are registered once, when the manager is made.
 */
public final class DownloadUtil {
    public static DownloadUtil instance;

    public final Context context;
    public DownloadNotificationHelper notificationHelper;
    private DatabaseProvider databaseProvider;
    private Cache cache;
    private DownloadManager downloadManager;
    private DownloadTracker downloadTracker;

    private DownloadUtil(Context context) {
        this.context = context;
    }

    /** The first call must pass an attached context (the application does so at start). */
    public static synchronized DownloadUtil getInstance(Context context) {
        if (instance == null) instance = new DownloadUtil(context.getApplicationContext());
        return instance;
    }

    public synchronized Cache getCache() {
        if (cache == null) {
            File dir = new File(context.getFilesDir(), "downloads");
            cache = new SimpleCache(dir, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return cache;
    }

    public synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(context, getDatabaseProvider(), getCache(),
                    new DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2));
            if (notificationHelper == null) notificationHelper = new DownloadNotificationHelper(context);
            downloadManager.addListener(new MyDownloadService.DownloadListener(notificationHelper));
        }
        return downloadManager;
    }

    public synchronized DownloadTracker getDownloadTracker() {
        if (downloadTracker == null) downloadTracker = new DownloadTracker(context, getDownloadManager());
        return downloadTracker;
    }

    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) databaseProvider = new ExoDatabaseProvider(context);
        return databaseProvider;
    }
}
