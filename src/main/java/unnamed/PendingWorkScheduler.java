package unnamed;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

/**
 * Schedules the replay of recorded pending actions: the worker for their table runs once the
 * device has a network connection.
 */
public final class PendingWorkScheduler {
    private PendingWorkScheduler() {}

    public static OneTimeWorkRequest request(Class<? extends ListenableWorker> worker) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        return new OneTimeWorkRequest.Builder(worker).setConstraints(constraints).build();
    }

    /** Enqueues the worker through the app's WorkManager holder; before the app is set up, nothing. */
    public static void schedule(Class<? extends ListenableWorker> worker) {
        AppContainer container = AppHelper.sharedInstance;
        if (container != null) {
            container.trackerHolder.trackEvent(request(worker));
        }
    }
}
