package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Sibling of the copied Dynamic Links service proxy: the Dynamic Links service binder interface. */
public interface DynamicLinksApi extends IInterface {
    void sendRequest(LinksCallback callback, String dynamicLink) throws RemoteException;
}
