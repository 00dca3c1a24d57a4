package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the Play Store's in-app billing service interface (owned purchases query). */
public interface IGooglePlayBillingService {
    Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras) throws RemoteException;
}
