package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Sibling of the Play services copies: the base service client (BaseGmsClient) under its short
 * name, with what its subclasses declare: g() the minimum service version, y() the start action,
 * x() the service descriptor, r(binder) the service interface. Stand-in: there is no Play
 * services process here, so no service is ever bound.
 */
public abstract class ka2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final a connectionCallbacks;
    public final b connectionFailedListener;
    /** The connection info the service sent at initialisation. */
    public ac2 w;

    public ka2(Context context, Looper looper, Object supervisor, Object availability, int serviceId,
               a connectionCallbacks, b connectionFailedListener, String realClientName) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract int g();

    public abstract String y();

    public abstract String x();

    public abstract IInterface r(IBinder binder);

    /** Told when the client connects or its connection is suspended. */
    public interface a {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Told when the client failed to connect. */
    public interface b {
        void onConnectionFailed(r72 result);
    }

    /** The callbacks binder handed to the service; it forwards the initialisation result to its client a. */
    public static class j extends IGmsCallbacks.a {
        public ka2 a;

        public j(ka2 client) {
            this.a = client;
        }

        /** The service finished initialising: no service is bound here, so the client is let go. */
        public void k(int statusCode, IBinder binder, Bundle extras) {
            this.a = null;
        }
    }
}
