package unnamed;

import android.content.Context;
import android.os.Messenger;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A connection to the messaging service: state (2 = connected), the queue of requests to send,
 * the service's messenger and the reply messenger. fail ends every waiting request; unbind
 * closes the connection when nothing is left to send.
 */
public class IpcConnection extends MessengerClient {
    public int state;
    public final Queue<MessengerRequest> requestQueue = new ArrayDeque<>();
    public final Host client;
    public MessengerTarget messengerTarget;
    public Messenger replyMessenger;

    public IpcConnection(Host client) {
        this.client = client;
    }

    public void unbind() {
        state = 3;
    }

    public void fail(int code, String message) {
        com.google.android.gms.cloudmessaging.zzp error =
                new com.google.android.gms.cloudmessaging.zzp(code, message);
        for (MessengerRequest request : requestQueue) {
            request.fail(error);
        }
        requestQueue.clear();
        for (MessengerRequest request : pendingRequests.values()) {
            request.fail(error);
        }
        pendingRequests.clear();
        state = 4;
    }

    /** The client the connection belongs to: its context and the scheduler for time-outs. */
    public static class Host {
        public final Context context;
        public final ScheduledExecutorService scheduler;

        public Host(Context context, ScheduledExecutorService scheduler) {
            this.context = context;
            this.scheduler = scheduler;
        }
    }
}
