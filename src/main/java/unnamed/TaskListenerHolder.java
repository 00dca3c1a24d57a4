/*
 * Forwards successful task completions to a listener on the given executor, unless clearListener
 * has removed the listener first; failed tasks are ignored.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskListenerHolder<TResult> implements CancellableTask<TResult> {
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public CompletionListener listener;
    public final Object lock = new Object();

    public TaskListenerHolder(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void clearListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(CompletedTask<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // The lock is released before execute, so the listener can still be cleared after
                // this check and before the posted runnable runs.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerRunnable(this));
        }
    }
}
