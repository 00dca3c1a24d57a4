package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** After the start-up fetch: the fetched values become the active ones (when the fetch succeeded). */
public class FetchCompleteListener implements OnCompleteListener<Void> {
    public final RemoteConfig remoteConfig;

    public FetchCompleteListener(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            remoteConfig.activate();
        }
    }
}
