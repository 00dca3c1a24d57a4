package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

/**
 * Runs the app's database writes off the calling thread, on the disk-IO executor that Room and
 * LiveData share (tests can swap it for a synchronous one through ArchTaskExecutor). Also the
 * type that WorkManager's constraint controllers take as their task executor.
 */
public class TaskRunner {
    public static void execute(Runnable task) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(task);
    }
}
