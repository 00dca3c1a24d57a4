/*
 * Client side of a Binder interface. notifyEvent writes origin, name, bundle and time into a
 * parcel and sends transaction 1, while getEventCount sends transaction 2 and reads one int from
 * the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy
        extends BaseProxy
        implements EventHandler2 {

    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    /** {@inheritDoc} */
    @Override
    public final void notifyEvent(String origin, String name, Bundle params, long eventTime) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        BundleUtils2.writeParcelable(parcel, params);
        parcel.writeLong(eventTime);
        // The write order above must match the order in which the receiving side reads the
        // arguments.
        this.transactVoid(1, parcel);
    }

    /** {@inheritDoc} */
    @Override
    public final int getEventCount() throws RemoteException {
        Parcel parcel = this.transactWithReply(2, this.obtainParcel());
        int result = parcel.readInt();
        // The reply parcel is recycled once its int has been read.
        parcel.recycle();
        return result;
    }
}
