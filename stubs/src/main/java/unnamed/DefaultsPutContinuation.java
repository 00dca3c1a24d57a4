package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stands in for Firebase Remote Config's setDefaultsAsync end: done once the defaults are stored. */
public final class DefaultsPutContinuation implements SuccessContinuation<RemoteConfigContainer, Void> {
    public static final DefaultsPutContinuation INSTANCE = new DefaultsPutContinuation();

    @Override
    public Task<Void> then(RemoteConfigContainer defaults) {
        return Tasks.forResult(null);
    }
}
