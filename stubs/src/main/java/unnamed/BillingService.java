package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the Play Store's in-app billing service interface (consume calls). */
public interface BillingService {
    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle consumePurchaseWithExtras(int apiVersion, String packageName, String purchaseToken, Bundle extras)
            throws RemoteException;
}
