/*
 * Runnable that reports a disconnect of the given component to
 * AppMeasurementClient.handleServiceDisconnected, using the owner connection's client, so the call
 * can be posted to run later.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceUnbindTask implements Runnable {
    public final MeasurementServiceConnection owner;
    public final ComponentName componentName;

    public ServiceUnbindTask(MeasurementServiceConnection owner, ComponentName componentName) {
        this.owner = owner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        AppMeasurementClient.handleServiceDisconnected(this.owner.client, this.componentName);
    }
}
