package unnamed;

/** Runs a screen's database writes off the main thread (on {@link DiskExecutor}). */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static void execute(Runnable task) {
        DiskExecutor.execute(task);
    }
}
