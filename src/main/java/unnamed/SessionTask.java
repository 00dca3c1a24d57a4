/*
 * Queues a fetch against the measurement service: it gets the service client, checks the worker
 * thread and initialization, builds app metadata, and enqueues a ServiceFetchTask carrying the
 * query arguments. Any result arrives later through resultReference, not from run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTask implements Runnable {

    public final MeasurementFrontend frontend;
    public final AtomicReference resultReference;
    public final String appId;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;

    public SessionTask(MeasurementFrontend frontend, AtomicReference resultReference, String appId, String origin, String prefix, boolean includeInternal) {
        this.frontend = frontend;
        this.resultReference = resultReference;
        this.appId = appId;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        AppMeasurementClient client = this.frontend.runtime.getServiceClient();
        AtomicReference resultReference = this.resultReference;
        String appId = this.appId;
        String origin = this.origin;
        String prefix = this.prefix;
        boolean includeInternal = this.includeInternal;
        // Both checks come before metadata is built or the task is queued.
        client.checkOnWorkerThread();
        client.checkInitialized();
        MeasurementMetadata metadata = client.buildAppMetadata(false);
        client.enqueueTask(new ServiceFetchTask(client, resultReference, appId, origin, prefix, includeInternal, metadata));
    }
}
