package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Sibling of the copied measurement SDK front end (the proxy that forwards activity lifecycle
 * events to the measurement service): its remote task base and lifecycle callbacks. There is no
 * measurement service here, so service stays null and a task's remote call is skipped.
 */
public abstract class MeasurementProxy {
    /** The measurement service the proxy forwards to; none here. */
    public Service service;

    /** The service's lifecycle calls. */
    public interface Service {
        void onActivityStarted(ObjectWrapper<?> activity, long timestamp) throws RemoteException;
    }

    /** One call to the service, stamped with the time it was made. */
    public abstract class RemoteTask implements Runnable {
        public final long timestamp;
        public final boolean fromActivity;

        public RemoteTask(boolean fromActivity) {
            this.timestamp = System.currentTimeMillis();
            this.fromActivity = fromActivity;
        }

        public abstract void onActivityStarted() throws RemoteException;

        @Override
        public void run() {
            if (service == null) {
                return;
            }
            try {
                onActivityStarted();
            } catch (RemoteException e) {
                Log.w("FA", "Remote call failed", e);
            }
        }
    }

    /** The activity lifecycle callbacks the proxy registers; outer is the proxy. */
    public class LifecycleCallbacks {
        public final MeasurementProxy outer = MeasurementProxy.this;
    }
}
