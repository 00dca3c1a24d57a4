package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Sibling of the copied cloud-messaging IPC client: a connection to the messaging service and the
 * requests queued on it. Stand-in: there is no Play services messaging service to bind, so the
 * connection fails at once and each request queued on it gets the failure.
 */
public class w62 {
    public final MessengerIpcClient client;
    public final Queue<g72<?>> requests = new ArrayDeque<>();
    public boolean failed;

    public w62(MessengerIpcClient client, Object unused) {
        this.client = client;
    }

    /** Queues a request; false once this connection has failed, so the client opens a new one. */
    public synchronized boolean b(g72<?> request) {
        if (failed) {
            return false;
        }
        failed = true;
        request.b.setFailure(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
        return true;
    }
}
