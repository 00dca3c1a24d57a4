package unnamed;

/** Sibling of the copied measurement service client: the service connection of a client. */
public class MeasurementServiceConnection {
    public final AppMeasurementClient client;
    public volatile boolean connectionInProgress;

    public MeasurementServiceConnection(AppMeasurementClient client) {
        this.client = client;
    }
}
