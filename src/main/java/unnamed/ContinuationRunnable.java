/*
 * Runs a task continuation once its source task is finished and routes the outcome into the
 * continuation's result task. A continuation that throws is turned into an exception or
 * cancellation on the result task. A continuation that returns another task has the same
 * ContinuationListener attached to that task, so the listener hears its outcome.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    public final ContinuationListener continuationTask;
    public final PendingTask sourceTask;

    public ContinuationRunnable(ContinuationListener continuationTask, PendingTask sourceTask) {
        this.continuationTask = continuationTask;
        this.sourceTask = sourceTask;
    }

    @Override
    public final void run() {
        PendingTask then;
        // getResult is called inside the try, so failures of the source task land in the same
        // handlers as failures thrown by the continuation itself.
        try {
            then = this.continuationTask.continuation.then(this.sourceTask.getResult());
        } catch (RuntimeExecutionException e) {
            // A wrapped Exception cause is unwrapped so the result task carries the real failure.
            // A cause that is an Error or other non-Exception Throwable leaves the wrapper itself
            // as the exception.
            if (e.getCause() instanceof Exception) {
                ContinuationListener listener = this.continuationTask;
                listener.resultTask.setException((Exception) e.getCause());
                return;
            }
            this.continuationTask.resultTask.setException(e);
            return;
        } catch (CancellationException e) {
            this.continuationTask.resultTask.setCanceled();
            return;
        } catch (Exception e) {
            this.continuationTask.resultTask.setException(e);
            return;
        }
        // A null task cannot have listeners attached, so it is reported as a failure.
        if (then == null) {
            this.continuationTask.resultTask.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = ExecutorProvider.defaultExecutor;
        // The listener is attached for all three outcomes, so it is told however the returned task
        // ends.
        then.addOnSuccessListener(executor, this.continuationTask);
        then.addOnFailureListener(executor, this.continuationTask);
        then.addOnCanceledListener(executor, this.continuationTask);
    }
}
