package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/**
 * Told how the logout request ended. Either way the session on this device ends: the server
 * forgets the tokens when it answers, and a token it no longer knows cannot sign in again.
 */
public class LogoutCallback {
    public final AuthManager authManager;
    public final AuthManager session;

    public LogoutCallback(AuthManager authManager, AuthManager session) {
        this.authManager = authManager;
        this.session = session;
    }

    public void onLoggedOut() {
        session.clearSession();
    }

    public void onError(NetException exception) {
        session.clearSession();
    }
}
