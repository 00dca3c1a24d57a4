package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Sibling of the copied measurement runtime: its front end, with the runtime it belongs to and the cached app instance id. */
public class MeasurementFrontend {
    public final Runtime runtime;
    public final AtomicReference<String> cachedInstanceId = new AtomicReference<>();

    public MeasurementFrontend(Runtime runtime) {
        this.runtime = runtime;
    }

    /** The runtime as the front end's tasks reach it. */
    public static class Runtime {
        public final AppMeasurementClient serviceClient;

        public Runtime(AppMeasurementClient serviceClient) {
            this.serviceClient = serviceClient;
        }

        public AppMeasurementClient getServiceClient() {
            return serviceClient;
        }
    }
}
