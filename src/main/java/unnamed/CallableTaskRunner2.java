/*
 * Runs a callable that returns a CompletedTask and, once that task completes, copies its result or
 * exception into the task held by the given TaskCallback. If call() or the continueWith setup
 * throws, that exception is set on the same task instead.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CallableTaskRunner2 implements Runnable {
    public final Callable callable;
    public final TaskCallback deferred;

    public CallableTaskRunner2(Callable callable,
                               TaskCallback deferred) {
        this.callable = callable;
        this.deferred = deferred;
    }

    @Override
    public void run() {
        try {
            CompletedTask result = (CompletedTask) this.callable.call();
            result.continueWith(new TaskContinuation() {
                @Override
                public Object then(CompletedTask task) throws Exception {
                    if (task.isSuccessful()) {
                        deferred.task.setResult(task.getResult());
                    } else {
                        deferred.task.setException(task.getException());
                    }
                    // The continuation's return value is unused; only its effect on deferred.task
                    // matters.
                    return null;
                }
            });
        } catch (Exception e) {
            deferred.task.setException(e);
        }
    }
}
