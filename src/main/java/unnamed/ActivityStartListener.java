/*
 * Forwards an activity-start event to the measurement service. The listener binds to the
 * MeasurementProxy that encloses the given callbacks and passes the wrapped activity together with
 * the inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStartListener extends MeasurementProxy.RemoteTask {

    public final MeasurementProxy.LifecycleCallbacks owner;
    public final Activity activity;

    public ActivityStartListener(MeasurementProxy.LifecycleCallbacks owner, Activity activity) {
        // The inner superclass needs an enclosing MeasurementProxy instance, so it is supplied as
        // owner.outer.
        owner.outer.super(true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onActivityStarted() throws RemoteException {
        owner.outer.service.onActivityStarted(new ObjectWrapper<>(activity), timestamp);
    }
}
