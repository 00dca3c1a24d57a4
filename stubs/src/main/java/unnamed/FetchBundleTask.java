package unnamed;

/**
 * Sibling of the copied measurement service client: asks the service for the bundled events of a
 * package. Without a service the caller gets no bytes.
 */
public class FetchBundleTask implements Runnable {
    public final AppMeasurementClient client;
    public final AppEventRequest request;
    public final String packageName;
    public final AppEventCallback callback;

    public FetchBundleTask(AppMeasurementClient client, AppEventRequest request, String packageName, AppEventCallback callback) {
        this.client = client;
        this.request = request;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public void run() {
        client.getLogger().error.log("Failed to send event to the service to bundle");
        client.utils().returnBytes(callback, new byte[0]);
    }
}
