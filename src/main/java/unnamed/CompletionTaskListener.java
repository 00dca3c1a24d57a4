/*
 * Delivers a task's successful result through a CompletionRunnable on a given executor, unless the
 * listener was cancelled first. cancel() clears the listener under the lock, and onComplete()
 * checks it under the same lock before posting, so nothing is posted once the listener has been
 * cleared.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Слушатель, передающий результат успешно завершённой задачи.
 *
 * @param <TResult> Результат.
 */
public final class CompletionTaskListener<TResult> implements CancellableTask<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public OnResultSuccessListener<? super TResult> listener;

    public CompletionTaskListener(@NonNull Executor executor, @NonNull OnResultSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull CompletedTask<TResult> task) {
        // Unsuccessful tasks return here, so nothing is posted for them.
        if (!task.isSuccessful()) return;
        synchronized (lock) {
            if (listener == null) return;
        }
        executor.execute(new CompletionRunnable(this, task));
    }
}
