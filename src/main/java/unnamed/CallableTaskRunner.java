/*
 * Runs the stored Callable and settles the TaskCompletionSource with its return value, or with the
 * failure it throws.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource completionSource;

    public CallableTaskRunner(TaskCompletionSource completionSource, Callable callable) {
        this.completionSource = completionSource;
        this.callable = callable;
    }


    @Override
    public final void run() {
        try {
            completionSource.setResult(callable.call());
        } catch (Exception e) {
            completionSource.setException(e);
        } catch (Throwable e) {
            completionSource.setException(new RuntimeException(e));
        }
    }
}
