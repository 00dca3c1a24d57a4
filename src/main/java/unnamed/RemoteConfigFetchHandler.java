/*
 * Task continuation that stores a fetch outcome in the fetcher's FetchStatusStore preferences: on
 * success status -1 plus the fetch time in milliseconds, on a throttling exception status 2, on
 * any other exception status 1. Each write happens under the store's lock, and the task is
 * returned unchanged for later continuations.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;

/** Records the outcome of a fetch in the fetch status store of the {@link RemoteConfigFetcher}. */
public final class RemoteConfigFetchHandler implements TaskContinuation {
    public final RemoteConfigFetcher config;
    /**
     * Saved only when the task succeeds; a failure keeps the previously stored fetch time.
     */
    public final Date fetchTime;

    public RemoteConfigFetchHandler(final RemoteConfigFetcher config, Date fetchTime) {
        this.config = config;
        this.fetchTime = fetchTime;
    }

    @Override
    public Object then(final CompletedTask task) {
        RemoteConfigFetcher config = this.config;
        Date fetchTime = this.fetchTime;
        if (task.isSuccessful()) {
            FetchStatusStore store = config.fetchStatusStore;
            synchronized (store.lock) {
                store.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with a null exception writes nothing, leaving the previous status in
            // place.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    FetchStatusStore store = config.fetchStatusStore;
                    synchronized (store.lock) {
                        store.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    FetchStatusStore store = config.fetchStatusStore;
                    synchronized (store.lock) {
                        store.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }
}
