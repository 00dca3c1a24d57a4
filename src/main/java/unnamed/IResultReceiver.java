/*
 * Binder interface for receiving a result code and an optional Bundle across processes. The stub
 * decodes incoming transactions and passes them to the owning h object through h.b's outer field.
 * The proxy only keeps the remote binder for asBinder().
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    public abstract static class ResultReceiverStub extends Binder implements IResultReceiver {

        public static final int VERSION = 0;

        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 carries a result; the other handled code replies with the interface
            // descriptor string.
            if (i != 1) {
                if (i == 1598968902) {
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                }
            } else {
                // Rejects a parcel whose written descriptor differs from this interface's.
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                int resultCode = data.readInt();
                // A nonzero int flag precedes the Bundle; zero means the result carries no Bundle
                // and null is passed on.
                Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // The cast requires every concrete stub to be an h.b; any other subclass throws
                // ClassCastException when a result arrives.
                h.b b = (h.b) this;
                h resultReceiver = b.outer;
                resultReceiver.a(resultCode, resultData);
                return true;
            }
            // Unhandled codes fall back to Binder's default handling.
            return super.onTransact(i, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public ResultReceiverStub() {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object instead of a proxy.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static class ResultReceiverProxy implements IResultReceiver {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public ResultReceiverProxy(IBinder iBinder) {
                remote = iBinder;
            }
        }
    }
}
