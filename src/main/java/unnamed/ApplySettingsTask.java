/*
 * Writes the settings' minimum fetch interval into the fetch-status preferences when called, and
 * returns null as a Callable<Void> must.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Applies the Remote Config settings the application sets at start (the minimum fetch interval). */
public class ApplySettingsTask implements Callable<Void> {
    public final RemoteConfig remoteConfig;
    public final RemoteConfigSettings settings;

    public ApplySettingsTask(RemoteConfig remoteConfig, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        FetchStatusStore metadata = remoteConfig.fetchHandler.metadata;
        // Holding metadata.lock keeps this write from interleaving with other code locking the
        // same store; commit() finishes before the lock is released.
        synchronized (metadata.lock) {
            metadata.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        }
        return null;
    }
}
