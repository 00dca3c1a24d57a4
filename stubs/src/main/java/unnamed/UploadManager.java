package unnamed;


import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the copied upload runtime's uploader: its log and the scheduler retries go to.
 * There is no backend: the scheduler only records what it was asked to run.
 */
public class UploadManager {
    public final UploadRequest request;
    public final WorkScheduler workScheduler = new WorkScheduler();
    public final Log log = new Log();
    public boolean initialized;

    public UploadManager(UploadRequest request) {
        this.request = request;
    }

    /** The uploader's log levels. */
    public static class Log {
        public final UploadLogger debug = new UploadLogger(android.util.Log.DEBUG);
    }

    /** Schedules a delivery attempt; here it records it. */
    public static class WorkScheduler {
        public final List<DeliveryContext> scheduled = new ArrayList<>();

        public void schedule(DeliveryContext context, int attempt) {
            scheduled.add(context);
        }
    }

    public void initialize() {
        initialized = true;
    }

    public void ensureInitialized() {
        initialize();
    }

    public Log getLog() {
        return log;
    }
}
