/*
 * Runnable that, when run, reports code 2 with a "Service disconnected" message to the stored
 * listener.
 */
package unnamed;

public final class ServiceDisconnectNotifier implements Runnable {
    public final ConnectionStatusListener listener;

    public ServiceDisconnectNotifier(ConnectionStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.report(2, "Service disconnected");
    }
}
