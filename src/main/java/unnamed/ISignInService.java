/*
 * Binder interface with sign-in and revoke-access calls, each taking a status callback and sign-in
 * options and able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface ISignInService extends IInterface {
  void signIn(StatusCallback callback, GoogleSignInOptions options) throws RemoteException;
  void revokeAccess(StatusCallback callback, GoogleSignInOptions options) throws RemoteException;
}
