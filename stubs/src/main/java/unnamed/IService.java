package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Sibling of the Play services copies: the account-accessor binder interface and its Stub. */
public interface IService extends AccountAccessor, IInterface {
    /** Wraps a binder as an IService: the local object when it is one, else a proxy. */
    abstract class Stub {
        public static IService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (local instanceof IService) {
                return (IService) local;
            }
            return () -> binder;
        }
    }
}
