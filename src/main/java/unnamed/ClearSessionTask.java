/*
 * Runnable that drops the client's service reference before calling handleDisconnect, so the
 * disconnect handling already sees no service.
 */
package unnamed;

public final class ClearSessionTask implements Runnable {

    public final MeasurementServiceConnection connection;

    public ClearSessionTask(MeasurementServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        AppMeasurementClient client = this.connection.client;
        client.service = null;
        client.handleDisconnect();
    }
}
