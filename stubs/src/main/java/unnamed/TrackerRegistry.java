package unnamed;

import android.content.Context;

/**
 * Sibling of the WorkManager constraint copies (NetworkMeteredController): one registry per process
 * that holds the constraint trackers. The network tracker is a plain stand-in holder.
 */
public class TrackerRegistry {
    private static TrackerRegistry instance;

    public final Object networkStateTracker = new Object();

    public static synchronized TrackerRegistry getInstance(Context context, TaskRunner taskExecutor) {
        if (instance == null) instance = new TrackerRegistry();
        return instance;
    }
}
