/*
 * Drains a connection's request queue and sends each request to a remote Messenger. On each pass,
 * under the connection's lock, the loop stops if state is not 2, or unbinds and stops if the queue
 * is empty. Otherwise it moves the next request into pendingRequests under its id and schedules a
 * 30-second TimeoutRunnable for it. The message is then built and sent outside the lock, and a
 * RemoteException fails the connection with code 2.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MessengerRequestLoop implements Runnable {
    public final IpcConnection owner;

    public MessengerRequestLoop(IpcConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        IpcConnection connection = this.owner;
        while (true) {
            MessengerRequest request;
            // The poll, the pending-map entry and the timeout scheduling happen as one step under
            // the same lock that guards the state check.
            synchronized (owner) {
                if (connection.state != 2) {
                    return;
                }

                if (connection.requestQueue.isEmpty()) {
                    connection.unbind();
                    return;
                }

                request = connection.requestQueue.poll();
                connection.pendingRequests.put(request.requestId, request);
                connection.client.scheduler.schedule(new TimeoutRunnable(connection, request), 30L, TimeUnit.SECONDS);
            }

            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String.valueOf(request).length();
            }

            Context context = this.owner.client.context;
            Messenger replyTo = this.owner.replyMessenger;
            // what carries the request type and arg1 its id, so a reply can be matched to the
            // entry in pendingRequests; replyTo points answers at this connection's reply
            // messenger.
            Message obtain = Message.obtain();
            obtain.what = request.what;
            obtain.arg1 = request.requestId;
            obtain.replyTo = replyTo;
            // The payload bundle carries the one-way flag, this app's package name and the
            // request's own data under the keys oneWay, pkg and data.
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            obtain.setData(bundle);

            try {
                MessengerTarget target = this.owner.messengerTarget;
                Messenger messenger;
                // The direct messenger is preferred and the compat target's messenger is the
                // fallback. If both are null, IllegalStateException escapes the loop, because only
                // RemoteException is caught.
                if (target.messenger != null) {
                    messenger = target.messenger;
                } else {
                    if (target.compatMessenger == null) {
                        throw new IllegalStateException("Both messengers are null");
                    }

                    messenger = target.compatMessenger.messenger;
                }

                Objects.requireNonNull(messenger);
                messenger.send(obtain);
            } catch (RemoteException e) {
                IpcConnection failedConnection = this.owner;
                failedConnection.fail(2, e.getMessage());
            }
        }
    }
}
