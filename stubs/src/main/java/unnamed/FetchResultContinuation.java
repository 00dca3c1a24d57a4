package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stands in for Firebase Remote Config's fetch() end: the fetch's outcome without its values. */
public final class FetchResultContinuation implements SuccessContinuation<RemoteConfigContainer, Void> {
    public static final FetchResultContinuation INSTANCE = new FetchResultContinuation();

    @Override
    public Task<Void> then(RemoteConfigContainer fetched) {
        return Tasks.forResult(null);
    }
}
