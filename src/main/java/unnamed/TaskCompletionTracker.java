/*
 * Counts the outcomes of a fixed number of tasks and settles one shared b73 once every task has
 * reported. Each callback takes the lock, bumps its counter and calls checkCompletion. That method
 * acts only when successes, failures and cancellations add up to totalTasks, and then a failure
 * takes precedence over a cancellation, which takes precedence over success.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionTracker implements TaskCompletionListener {
    public final Object lock = new Object();
    public final int totalTasks;
    public final b73<Void> taskCompletionSource;
    @GuardedBy("mLock")
    public int failureCount;
    @GuardedBy("mLock")
    public int successCount;
    @GuardedBy("mLock")
    public int cancelledCount;
    @GuardedBy("mLock")
    public Exception exception;
    @GuardedBy("mLock")
    public boolean hasCancellation;

    public TaskCompletionTracker(int totalTasks, b73<Void> taskCompletionSource) {
        this.totalTasks = totalTasks;
        this.taskCompletionSource = taskCompletionSource;
    }

    /**
     * Callers must hold lock, as each callback in this class does.
     */
    @GuardedBy("mLock")
    public final void checkCompletion() {
        // With totalTasks 3, the first two reports return here and the third triggers settlement.
        if (this.successCount + this.failureCount + this.cancelledCount != this.totalTasks) {
            return;
        }

        // The message counts every failure but keeps only the last exception as the cause; e.g. 2
        // of 5 failing gives "2 out of 5 underlying tasks failed".
        if (this.exception != null) {
            b73<Void> source = this.taskCompletionSource;
            int failures = this.failureCount;
            int total = this.totalTasks;
            StringBuilder message = new StringBuilder(54);
            message.append(failures);
            message.append(" out of ");
            message.append(total);
            message.append(" underlying tasks failed");
            Exception cause = this.exception;
            source.s(new ExecutionException(message.toString(), cause));
        } else if (this.hasCancellation) {
            this.taskCompletionSource.u();
        } else {
            this.taskCompletionSource.t(null);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            ++this.successCount;
            this.checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            ++this.cancelledCount;
            this.hasCancellation = true;
            this.checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            ++this.failureCount;
            // A later failure replaces the exception stored by an earlier one.
            this.exception = exception;
            this.checkCompletion();
        }
    }
}
