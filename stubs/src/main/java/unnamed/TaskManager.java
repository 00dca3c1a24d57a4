package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Sibling of the copied measurement log: the runtime's worker that remote log lines are handed to (one background thread). */
public class TaskManager {
    private final Executor executor = Executors.newSingleThreadExecutor(new ed2("Measurement Worker"));

    public boolean isReady() {
        return true;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
