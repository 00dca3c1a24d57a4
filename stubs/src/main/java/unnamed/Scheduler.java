package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Sibling of the copied measurement scheduler: what its worker and network threads share (the
 * lock, a semaphore of two permits, the current threads) and the runtime config they read.
 */
public class Scheduler {
    public final Object lock = new Object();
    public final Semaphore semaphore = new Semaphore(2);
    public Thread workerThread;
    public Thread networkThread;
    public final AppMeasurementClient.Runtime app = new AppMeasurementClient.Runtime();
    public final ClientLog log = new ClientLog();

    public ClientLog getLogger() {
        return log;
    }
}
