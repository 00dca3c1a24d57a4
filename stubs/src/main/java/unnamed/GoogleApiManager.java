package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Sibling of the Play services copies: the API manager's pieces that the sign-in callbacks reach.
 * No API connects here.
 */
public class GoogleApiManager {
    /** Told when a client's connection changes. */
    public interface Callback {
    }

    /** The sign-in step of a client connection: keeps the account and scopes it was given. */
    public static class SignInCallbacks implements o92, n82.c {
        public final a82.b client;
        public AccountAccessor accountAccessor;
        public Set<Scope> scopes;
        public boolean serviceBound;
        public r72 failure;

        public SignInCallbacks(a82.b client) {
            this.client = client;
        }

        public void onSignInFailed(r72 result) {
            this.failure = result;
        }

        @Override
        public void b(r72 result) {
            onSignInFailed(result);
        }
    }
}
