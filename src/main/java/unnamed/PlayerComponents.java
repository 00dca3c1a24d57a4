/*
 * Keeps one process-wide instance and fetches the download tracker from DownloadUtil lazily, so
 * downloadTracker is null until initialize has run.
 */
package unnamed;

import android.content.Context;

/** The player's share of the download stack (DownloadUtil): the tracker of downloaded episodes. */
public final class PlayerComponents {
    public static PlayerComponents instance;

    public final Context context;
    public DownloadTracker downloadTracker;

    private PlayerComponents(Context context) {
        this.context = context;
    }

    public static synchronized PlayerComponents getInstance(Context context) {
        if (instance == null) {
            // Holding the application context rather than the caller's keeps the static instance
            // from retaining an activity.
            instance = new PlayerComponents(context.getApplicationContext());
        }
        return instance;
    }

    public void initialize() {
        // Repeated calls keep the first tracker instead of fetching it again.
        if (downloadTracker == null) {
            downloadTracker = DownloadUtil.getInstance(context).getDownloadTracker();
        }
    }
}
