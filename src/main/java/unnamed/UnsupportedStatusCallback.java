/*
 * Status callback whose result and error methods both throw UnsupportedOperationException, so any
 * status delivered to it fails.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class UnsupportedStatusCallback extends StatusCallbackBase {
  @Override
  public void onStatusError(Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onStatusResult(Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }
}
