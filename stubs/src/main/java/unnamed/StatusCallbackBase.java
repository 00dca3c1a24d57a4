package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Sibling of the Play services copies: the status callback binder (IStatusCallback stub) told a call's status. */
public abstract class StatusCallbackBase {
    public abstract void onStatusError(Status status) throws RemoteException;

    public abstract void onStatusResult(Status status) throws RemoteException;
}
