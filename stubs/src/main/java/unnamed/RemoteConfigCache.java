package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for Firebase Remote Config's ConfigCacheClient (defaults, fetched and activated
 * values): keeps one container in memory; put and get answer with completed tasks.
 */
public class RemoteConfigCache {
    private RemoteConfigContainer container;

    public synchronized Task<RemoteConfigContainer> put(RemoteConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task<RemoteConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public synchronized RemoteConfigContainer getBlocking() {
        return container;
    }
}
