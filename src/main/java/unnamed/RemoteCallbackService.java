/*
 * Declares one remote call that takes a request and a response callback and may fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackService extends IInterface
{
	public void callRemote(RequestMessage request, ResponseCallback responseCallback)
			throws RemoteException;
}
