package unnamed;

/**
 * Sibling of the copied measurement runtime: a task run once after a delay on its TaskContext's
 * handler; schedule replaces an earlier delay, cancel drops it. Its copies override the step under
 * different names: run() calls a(), which calls onTimeout().
 */
public abstract class ScheduledTask implements Runnable {
    public final TaskContext context;

    public ScheduledTask(TaskContext context) {
        this.context = context;
    }

    public void onTimeout() {
    }

    /** The task's step under its short name. */
    public void a() {
        onTimeout();
    }

    public void schedule(long delayMillis) {
        cancel();
        context.handler.postDelayed(this, delayMillis);
    }

    public void cancel() {
        context.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        a();
    }
}
