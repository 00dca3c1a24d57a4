package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Sibling of the Play services copies: an API (Api) under its short name, with its client builder
 * a and its client b. Nothing connects here: there is no Play services process to talk to.
 */
public class a82<O> {
    /** Builds the API's client for the given options. */
    public abstract static class a<T, O> {
    }

    /** A connected API client. */
    public interface b {
        void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes);
    }
}
