package unnamed;

/** Sibling of the Play services task copies: tells a TaskListenerHolder's listener, if it still has one. */
public final class ListenerRunnable implements Runnable {
    public final TaskListenerHolder<?> holder;

    public ListenerRunnable(TaskListenerHolder<?> holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        synchronized (holder.lock) {
            if (holder.listener != null) {
                holder.listener.onComplete();
            }
        }
    }
}
