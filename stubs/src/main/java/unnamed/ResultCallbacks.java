package unnamed;

/**
 * Sibling of the copied Play services sign-in client: the sign-in callbacks binder
 * (ISignInCallbacks stub) that SignInCallbackStub dispatches into.
 */
public class ResultCallbacks extends SignInCallbackStub {
    public ResultCallbacks() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
