package unnamed;

/**
 * Sibling of the copied measurement runtime: a task run once after a delay on its TaskContext's
 * handler (onTimeout); schedule replaces an earlier delay, cancel drops it.
 */
public abstract class ScheduledTask implements Runnable {
    public final TaskContext context;

    public ScheduledTask(TaskContext context) {
        this.context = context;
    }

    public abstract void onTimeout();

    public void schedule(long delayMillis) {
        cancel();
        context.handler.postDelayed(this, delayMillis);
    }

    public void cancel() {
        context.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        onTimeout();
    }
}
