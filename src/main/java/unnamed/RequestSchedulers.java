package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where network requests run: a shared pool of background threads.
 */
public final class RequestSchedulers {

    private static final ExecutorService IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "network-io");
        thread.setDaemon(true);
        return thread;
    });

    /** For requests started from a screen or a worker. */
    public static Executor io() {
        return IO;
    }

    /** For sign-in and sign-up requests. */
    public static Executor request() {
        return IO;
    }
}
