/*
 * Receiving side of a Binder callback interface: onTransact checks the interface token, then
 * decodes the parcelable arguments of each known transaction code. Code 8 reads a player event and
 * posts a runnable carrying it to the callback's handler. Codes 3, 4, 6, 7 and 9 read their
 * parcelables and reply. Unknown codes return false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbackStub extends Binder implements IInterface {
    /** Construct the stub and attach it to the interface. */
    public SignInCallbackStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above 0xffffff belong to Binder's own reserved range and go to the default
        // handling. All other codes must carry this stub's descriptor, or enforceInterface throws.
        if (code > 0xffffff) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        if (handled) {
            return true;
        }
        // This object must also implement ResultCallbacks, and code 8 further needs it to be a
        // SignInClientCallbacks, or the cast throws.
        ResultCallbacks callback = (ResultCallbacks) this;

        switch (code) {
            case 3: {
                AuthResponse authResponse = ParcelUtils.createParcelable(data, AuthResponse.CREATOR);
                SessionInfo session = ParcelUtils.createParcelable(data, SessionInfo.CREATOR);
                break;
            }
            case 4: {
                Status status = ParcelUtils.createParcelable(data, Status.CREATOR);
                break;
            }
            case 6: {
                Status status = ParcelUtils.createParcelable(data, Status.CREATOR);
                break;
            }
            case 7: {
                final Status status = ParcelUtils.createParcelable(data, Status.CREATOR);
                final GoogleSignInAccount googleSignInAccount = ParcelUtils.createParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                // Posting to the callback's handler delivers the event on that handler's thread,
                // not on the Binder thread.
                final PlayerEvent event = ParcelUtils.createParcelable(data, PlayerEvent.CREATOR);
                ((SignInClientCallbacks) callback).handler.post(new ResultDispatchRunnable((SignInClientCallbacks) callback, event));
                break;
            }
            case 9: {
                final AccountData2 accountData = ParcelUtils.createParcelable(data, AccountData2.CREATOR);
                break;
            }
            default: {
                return false;
            }
        }

        // Reached only for the listed codes; it tells the caller the call completed without an
        // exception.
        reply.writeNoException();
        return true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
