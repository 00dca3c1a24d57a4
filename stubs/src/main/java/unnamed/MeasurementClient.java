package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for the measurement SDK's client that the copy ActivityResumeCallback runs on: tasks
 * carry the time they were made and call the measurement service. No measurement service is
 * reachable here; the service stand-in records nothing.
 */
public class MeasurementClient {
    /** The measurement service's activity calls. */
    public interface Service {
        void onActivityResumed(ValueWrapper<?> activity, long timestampMs) throws RemoteException;
    }

    /** One call to the service, stamped with the time it was made. */
    public abstract class Task implements Runnable {
        public final long timestamp;
        public final boolean logErrors;

        public Task(boolean logErrors) {
            this.timestamp = System.currentTimeMillis();
            this.logErrors = logErrors;
        }

        public abstract void execute() throws RemoteException;

        @Override
        public void run() {
            try {
                execute();
            } catch (RemoteException ignored) {
                // The service went away; the call is dropped.
            }
        }
    }

    /** The activity lifecycle callbacks of one client. */
    public static class LifecycleCallbacks {
        public final MeasurementClient outer;

        public LifecycleCallbacks(MeasurementClient outer) {
            this.outer = outer;
        }
    }

    public Service service = (activity, timestampMs) -> { };
}
