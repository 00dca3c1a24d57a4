/*
 * Keeps one client per process, built lazily with the application context and a single-thread
 * scheduled executor, and routes each request into the current w62 queue. When that queue's b call
 * returns false, send replaces it with a fresh w62, offers the request to the new queue, and
 * returns the request's b.a.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class MessengerIpcClient {
    public final ScheduledExecutorService executor;
    public final Context context;
    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient instance;

    @GuardedBy("this")
    public int nextId = 1;
    @GuardedBy("this")
    public w62 queue = new w62(this, null);

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        this.context = context.getApplicationContext();
    }

    /**
     * The static synchronized modifier and the inner block both lock MessengerIpcClient.class, so
     * only the first caller's context is used and later contexts are ignored.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient messengerIpcClient;
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new ed2("MessengerIpcClient"))));
            }
            messengerIpcClient = instance;
        }
        return messengerIpcClient;
    }

    public final synchronized <T> e63<T> send(g72<T> messengerRequest) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(messengerRequest);
            valueOf.length();
        }
        if (!this.queue.b(messengerRequest)) {
            w62 requestQueue = new w62(this, null);
            this.queue = requestQueue;
            requestQueue.b(messengerRequest);
        }
        return messengerRequest.b.a;
    }
}
