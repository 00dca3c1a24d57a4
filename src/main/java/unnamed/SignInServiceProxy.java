/*
 * Binder proxy that sends one sign-in request to the remote service. It writes the interface
 * token, the request behind a non-null marker and the callback binder, then runs transaction 12
 * and rethrows any exception the remote side wrote.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BaseProxy implements RemoteCallbackService {
	public SignInServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.signin.internal.ISignInService");
	}

	@Override
	public final void callRemote(RequestMessage request, ResponseCallback callback) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		int marker = ParcelUtils.MARKER;
		// Non-null marker for the following parcelable.
		parcel.writeInt(1);
		request.writeToParcel(parcel, 0);
		parcel.writeStrongBinder((SignInCallbackStub) callback);
		Parcel result = Parcel.obtain();
		try {
			// Flag 0 makes the call wait for the reply, so readException sees the remote result.
			this.remote.transact(12, parcel, result, 0);
			result.readException();
		} finally {
			// Both parcels are recycled even when transact or readException throws.
			parcel.recycle();
			result.recycle();
		}
	}
}
