package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stands in for Firebase Remote Config's fetch step: fetches after reading the cached values. */
public class FetchTaskContinuation implements Continuation<RemoteConfigContainer, Task<RemoteConfigContainer>> {
    public final FetchHandler handler;
    public final long minimumFetchIntervalSeconds;

    public FetchTaskContinuation(FetchHandler handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<RemoteConfigContainer> then(Task<RemoteConfigContainer> cachedTask) {
        // A failed cache read reaches fetch as null, so fetch records a new fetch time rather than
        // answering from the cache.
        return handler.fetch(cachedTask.isSuccessful() ? cachedTask.getResult() : null, minimumFetchIntervalSeconds);
    }
}
