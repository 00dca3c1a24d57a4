/*
 * Handles a sign-in result on whatever thread runs it and reports the outcome to the client's
 * callbacks. A failed outer response, a failed inner client response, or a missing account
 * accessor or scope set is reported through onSignInFailed. Otherwise the account accessor and
 * scopes are stored on the callbacks, and the remote service is requested if the service is
 * already bound. The sign-in client is disconnected on every path.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

public final class ResultDispatchRunnable implements Runnable {
    public final SignInClientCallbacks client;
    public final PlayerEvent result;

    public ResultDispatchRunnable(SignInClientCallbacks signInClientCallbacks, PlayerEvent result) {
        this.client = signInClientCallbacks;
        this.result = result;
    }

    @Override
    public final void run() {
        SignInClientCallbacks client = this.client;
        PlayerEvent result = this.result;
        Objects.requireNonNull(client);
        AuthResponse clientInfo = result.response;
        // The outer response is checked first. When it fails, the session info is never read.
        if (clientInfo.isSuccess()) {
            SessionInfo2 sessionInfo2 = result.sessionInfo;
            // A successful outer response must carry session info. If it does not, this throws
            // NullPointerException before anything is reported.
            Objects.requireNonNull(sessionInfo2, "null reference");
            AuthResponse clientInfo2 = sessionInfo2.clientInfo;
            if (!clientInfo2.isSuccess()) {
                String valueOf = String.valueOf(clientInfo2);
                valueOf.length();
                Exception exc = new Exception();
                GoogleApiManager.SignInCallbacks failedCallbacks = (GoogleApiManager.SignInCallbacks) client.resultCallbacks;
                // The inner failure path disconnects and returns here, so the disconnect at the
                // end is not run a second time.
                failedCallbacks.onSignInFailed(clientInfo2);
                client.signInClient.disconnect();
                return;
            }
            SignInClientListener listener = client.resultCallbacks;
            AccountAccessor accountAccessor = sessionInfo2.getService();
            Set<Scope> scopes = client.scopes;
            GoogleApiManager.SignInCallbacks callbacks = (GoogleApiManager.SignInCallbacks) listener;
            Objects.requireNonNull(callbacks);
            // With no account accessor or no scopes, the service cannot be requested, so the
            // sign-in is reported as failed.
            if (accountAccessor == null || scopes == null) {
                new Exception();
                callbacks.onSignInFailed(new AuthResponse(4));
            } else {
                // The accessor and scopes are stored even when the service is not yet bound.
                callbacks.accountAccessor = accountAccessor;
                callbacks.scopes = scopes;
                // The remote service is requested only once the service is bound.
                if (callbacks.serviceBound) {
                    callbacks.client.getRemoteService(accountAccessor, scopes);
                }
            }
        } else {
            GoogleApiManager.SignInCallbacks errorCallbacks = (GoogleApiManager.SignInCallbacks) client.resultCallbacks;
            errorCallbacks.onSignInFailed(clientInfo);
        }
        // Reached by the outer-failure branch and by both successful-response branches.
        client.signInClient.disconnect();
    }
}
