package unnamed;

/**
 * Hands a completed task to the owner's current listener. Both the read and the callback happen
 * while holding owner.lock, so code that changes the listener under that lock waits until delivery
 * finishes. A null listener drops the result.
 */
public final class ListenerNotifyTask implements Runnable {
    public final TaskCompletionListener owner;
    public final CompletedTask result;

    public ListenerNotifyTask(TaskCompletionListener taskCompletionListener, CompletedTask completedTask) {
        this.owner = taskCompletionListener;
        this.result = completedTask;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            TaskListener listener = owner.listener;
            if (listener != null) {
                listener.onComplete(result);
            }
        }
    }
}
