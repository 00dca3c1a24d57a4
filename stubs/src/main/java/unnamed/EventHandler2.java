package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The measurement service's remote event listener interface. */
public interface EventHandler2 {
    void notifyEvent(String origin, String name, Bundle params, long eventTime) throws RemoteException;

    int getEventCount() throws RemoteException;
}
