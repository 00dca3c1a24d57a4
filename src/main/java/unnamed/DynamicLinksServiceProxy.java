/*
 * Client-side Binder proxy. sendRequest writes the interface descriptor, the callback binder and a
 * string into a parcel and sends them to the remote service as transaction 1. It then rethrows any
 * exception the service wrote into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamicLinksServiceProxy implements DynamicLinksApi, IInterface {
    public final IBinder remote;
    public final String descriptor = "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";

    public DynamicLinksServiceProxy(IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final void sendRequest(LinksCallback callback, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        int marker = ParcelWriter.MARKER;
        // The callback must be a CallbackBinder; any other implementation throws
        // ClassCastException before a transaction is made.
        obtain.writeStrongBinder((CallbackBinder) callback);
        obtain.writeString(str);
        Parcel obtain2 = Parcel.obtain();
        try {
            remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
