/*
 * Packages a call to task.u, with the config's a and b fields plus callback and listener, as a
 * Runnable. The config fields are read only when run() executes, not at construction.
 */
package unnamed;

public final class ExecuteTaskRunnable implements Runnable {
    public final b12.a config;
    public final t02 callback;
    public final b12 task;
    public final w02 listener;

    @Override
    public final void run() {
        b12.a wrappedConfig = config;
        task.u(wrappedConfig.a, wrappedConfig.b, callback, listener);
    }

    public ExecuteTaskRunnable(b12.a wrappedConfig, b12 task, t02 callback, w02 listener) {
        this.config = wrappedConfig;
        this.task = task;
        this.callback = callback;
        this.listener = listener;
    }
}
