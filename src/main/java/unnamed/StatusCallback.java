package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder interface that receives a Status on success or on failure; either call may throw
 * RemoteException.
 */
public interface StatusCallback extends IInterface {
    void onFailure(Status status) throws RemoteException;

    void onSuccess(Status status) throws RemoteException;
}
