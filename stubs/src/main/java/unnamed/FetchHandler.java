package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for Firebase Remote Config's fetch handler. There is no Remote Config service here: a
 * fetch finds no values beyond those already fetched; it records its time and status, and within
 * the minimum interval since the last fetch it answers from the cache without "fetching".
 */
public class FetchHandler extends RemoteConfigFetcher {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = TimeUnit.HOURS.toSeconds(12);

    public final Executor executor;
    public final RemoteConfigCache fetchedConfigsCache;
    public final FetchStatusStore metadata;

    public FetchHandler(Executor executor, RemoteConfigCache fetchedConfigsCache, FetchStatusStore metadata) {
        super(metadata);
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.metadata = metadata;
    }

    public Task<RemoteConfigContainer> fetch(RemoteConfigContainer cached, long minimumFetchIntervalSeconds) {
        long now = System.currentTimeMillis();
        synchronized (metadata.lock) {
            long last = metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
            if (cached != null && last >= 0 && now - last < TimeUnit.SECONDS.toMillis(minimumFetchIntervalSeconds)) {
                return Tasks.forResult(cached);
            }
            metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", now).apply();
        }
        return Tasks.forResult(cached);
    }
}
