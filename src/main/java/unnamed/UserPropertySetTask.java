/*
 * Task that sends one user property through the owner's measurement service. If no service is
 * bound, it logs an error and drops the data.
 */
package unnamed;

public final class UserPropertySetTask implements Runnable {

    public final EpisodeParcel payload;

    public final AppMeasurementClient owner;
    public final UserPropertyParcel callback;
    public final boolean clearUser;
    public UserPropertySetTask(AppMeasurementClient owner, boolean clearUser, UserPropertyParcel callback, EpisodeParcel payload) {
        this.owner = owner;
        this.clearUser = clearUser;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        MeasurementService serviceProxy = this.owner.service;
        if (serviceProxy == null) {
            this.owner.getLogger().error.log("Discarding data. Failed to set user property");
            return;
        }
        // When clearUser is set, null goes in place of the property parcel.
        this.owner.sendUserProperty(serviceProxy, this.clearUser ? null : this.callback, this.payload);
        // afterServiceCall runs only after a send, never on the discard path.
        this.owner.afterServiceCall();
    }
}
