package unnamed;

/**
 * Twitter Kit's session monitor state: the session store to refresh, the verifier, and the
 * refresh state (in progress, time of the last refresh) guarded by its own lock.
 */
public class SessionRefresher {
    public Object sessionStore;
    public Object verifier;
    public final RefreshState state = new RefreshState();

    public static class RefreshState {
        public boolean inProgress;
        public long lastRefreshTime;
    }
}
