package unnamed;

import android.os.Binder;

/** Sibling of the Play services copies: the account-accessor binder interface and its Stub. */
public class AccountBinder {
    /** The binder side of an account accessor. */
    public static class Stub extends Binder {
    }
}
