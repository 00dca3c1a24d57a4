/*
 * Completes a service connection on the host: it clears the host's in-progress flag and hands the
 * service to the client when the client is not already connected.
 */
package unnamed;

import java.util.Objects;

public final class ServiceConnectRunnable implements Runnable {

    public final MeasurementServiceConnection host;
    public final MeasurementService service;

    public ServiceConnectRunnable(final MeasurementServiceConnection host, final MeasurementService service) {
        this.host = host;
        this.service = service;
    }

    @Override
    public final void run() {
        // Holding the host's lock keeps the flag reset and the connected check atomic with other
        // code that synchronizes on the same host.
        synchronized (host) {
            host.connectionInProgress = false;
            // An already connected client keeps its current service, so a duplicate connection
            // event changes nothing beyond the flag.
            if (!host.client.isConnected()) {
                host.client.getLogger().verbose.log("Connected to service");
                AppMeasurementClient client = host.client;
                client.ensureOnWorkerThread();
                Objects.requireNonNull(service, "null reference");
                // The service is stored before onServiceBound and flushPendingTasks run, so both
                // see the new connection.
                client.service = service;
                client.onServiceBound();
                client.flushPendingTasks();
            }
        }
    }
}
