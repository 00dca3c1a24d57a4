/*
 * Timeout task for a pending messenger request. Under the client's lock, it removes the request
 * from pendingRequests, fails it with code 3 and a timeout message, and lets the client clean up
 * if idle. If the id is no longer pending, it does nothing.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.zzp;

public final class TimeoutRunnable implements Runnable {
  public final MessengerClient client;
  public final MessengerRequest callback;

  public TimeoutRunnable(MessengerClient client, MessengerRequest callback) {
    this.client = client;
    this.callback = callback;
  }

  @Override
  public final void run() {
    MessengerClient messengerClient = this.client;
    int callbackId = this.callback.id;
    synchronized (messengerClient) {
      MessengerRequest request = messengerClient.pendingRequests.get(callbackId);
      if (request != null) {
        messengerClient.pendingRequests.remove(callbackId);
        request.fail(new zzp(3, "Timed out waiting for response"));
        messengerClient.cleanupIfIdle();
      }
    }
  }
}
