package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sibling of the copied Custom Tabs connection: the client of a browser's Custom Tabs service
 * (CustomTabsClient), whose service can be asked to warm up (ICustomTabsService.warmup, call 2).
 */
public class TabsClient {
    public final Service service;

    public TabsClient(IBinder binder) {
        this.service = new Service(binder);
    }

    /** The Custom Tabs service binder. */
    public static class Service {
        public final IBinder binder;

        public Service(IBinder binder) {
            this.binder = binder;
        }

        public boolean prewarm(long flags) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                data.writeLong(flags);
                binder.transact(2, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
