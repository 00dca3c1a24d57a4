/*
 * Task that reports an activity resume to the measurement service. The constructor registers with
 * the enclosing client through a qualified super call, and execute forwards the activity and the
 * task's timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityResumeCallback extends MeasurementClient.Task {
    public final Activity activity;
    public final MeasurementClient.LifecycleCallbacks owner;

    public ActivityResumeCallback(MeasurementClient.LifecycleCallbacks owner, Activity activity) {
        owner.outer.super(true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        this.owner.outer.service.onActivityResumed(new ValueWrapper<>(this.activity), this.timestamp);
    }
}
