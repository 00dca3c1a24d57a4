package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Sibling of the Play services task copies: a pending call whose outcome goes into task; onError fails it. */
public class TaskCallback {
    public final TaskCompletionSource<Object> task = new TaskCompletionSource<>();

    public void onError(Exception e) {
        task.trySetException(e);
    }
}
