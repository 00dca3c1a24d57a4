// Stands in for the default bodies of ExoPlayer's DownloadManager.Listener methods (as compiled
// for callers that cannot call interface defaults): each does nothing.
package unnamed;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

/** The do-nothing defaults of DownloadManager.Listener. */
public final class DownloadListenerDefaults {
    public static void onInitialized(DownloadManager.Listener l, DownloadManager m) {
    }

    public static void onDownloadsPausedChanged(DownloadManager.Listener l, DownloadManager m, boolean paused) {
    }

    public static void onIdle(DownloadManager.Listener l, DownloadManager m) {
    }

    public static void onRequirementsStateChanged(DownloadManager.Listener l, DownloadManager m, Requirements r, int notMet) {
    }

    public static void onWaitingForRequirementsChanged(DownloadManager.Listener l, DownloadManager m, boolean waiting) {
    }
}
