package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sibling of the copied measurement service client: fetches user properties from the service
 * into a waiting caller's reference. Without a service the answer is an empty list.
 */
public class ServiceFetchTask implements Runnable {
    public final AppMeasurementClient client;
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final MeasurementMetadata metadata;

    public ServiceFetchTask(AppMeasurementClient client, AtomicReference result, String appId, String origin,
                            String prefix, boolean includeInternal, MeasurementMetadata metadata) {
        this.client = client;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        synchronized (result) {
            client.getLogger().error.log("Failed to get user properties; not connected to service", appId, origin);
            result.set(Collections.emptyList());
            result.notify();
        }
    }
}
