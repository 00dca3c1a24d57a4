package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzp;

/**
 * One request to the messaging service over a Messenger: its ids, message code and data; a
 * failure is kept for the waiting caller.
 */
public class MessengerRequest {
    public int requestId;
    public int id;
    public int what;
    public Bundle data;
    public boolean oneWay;
    public zzp failure;

    public boolean isOneWay() {
        return oneWay;
    }

    public void fail(zzp error) {
        failure = error;
    }
}
