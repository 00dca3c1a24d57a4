/*
 * Runs on the measurement client to decide whether data can be bundled for one package. If the
 * availability check fails, the callback is answered at once with an empty byte array. Otherwise
 * the request, package name and callback are passed to a FetchBundleTask posted on the same
 * client.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class BundleUploadTask implements Runnable {

    public final AppMeasurementDynamiteService service;

    public final AppEventCallback callback;

    public final AppEventRequest request;

    public final String packageName;

    public BundleUploadTask(AppMeasurementDynamiteService appMeasurementDynamiteService, AppEventCallback appEventCallback, AppEventRequest appEventRequest, String packageName) {
        this.service = appMeasurementDynamiteService;
        this.callback = appEventCallback;
        this.request = appEventRequest;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        AppMeasurementClient client = this.service.a.getMeasurementClient();
        AppEventCallback appEventCallback = this.callback;
        AppEventRequest appEventRequest = this.request;
        String name = this.packageName;
        // These run before utils() is read, so the worker-thread and initialization checks come
        // before any client state is used.
        client.checkOnWorkerThread();
        client.ensureInitialized();
        MeasurementUtils utils = client.utils();
        Objects.requireNonNull(utils);
        // Any nonzero result from the availability check counts as unavailable. The callback is
        // still answered on this path, with zero bytes.
        if (PlayServicesAvailability.INSTANCE.checkAvailability(utils.host.context, 12451000) != 0) {
            client.logger().error.log("Not bundling data. Service unavailable or out of date");
            client.utils().returnBytes(appEventCallback, new byte[0]);
        } else {
            client.postTask(new FetchBundleTask(client, appEventRequest, name, appEventCallback));
        }
    }
}
