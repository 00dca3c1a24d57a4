/*
 * Binder stub for the Play services IGmsCallbacks interface that decodes each incoming transaction
 * from its Parcel by code and forwards the values to the callback object it is cast to. Code 1
 * forwards status, binder and Bundle directly. Code 2 reads its arguments and drops them. Code 3
 * first stores the connection info on a field, then forwards the bundle carried inside it. Handled
 * codes write a no-exception reply and return true; any other code returns false without writing a
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public interface IGmsCallbacks extends IInterface {
    abstract class a extends BinderBase implements IGmsCallbacks {
        public a() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean dispatchTransaction(int tag, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (tag) {
                case 1: {
                    int statusCode = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    ((ka2.j) this).k(statusCode, binder, bundle);
                    break;
                }
                case 2: {
                    data.readInt();
                    Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    new Exception();
                    break;
                }
                case 3: {
                    int statusCode = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    ac2 connectionInfo = ParcelUtil.readParcelable(data, ac2.CREATOR);
                    ka2.j callback = (ka2.j) this;
                    // Code 3 needs this field to still be set, and the message states it may
                    // arrive only once per remote-service request.
                    Preconditions3.checkNotNull(callback.a, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                    Objects.requireNonNull(connectionInfo, "null reference");
                    callback.a.w = connectionInfo;
                    // The bundle forwarded here comes from the connection info rather than from a
                    // separate Parcel read.
                    callback.k(statusCode, binder, connectionInfo.c);
                    break;
                }
                default:
                    return false;
            }

            // Every handled code ends with the standard no-exception header, which the calling
            // side expects to find in the reply.
            reply.writeNoException();
            return true;
        }
    }
}
