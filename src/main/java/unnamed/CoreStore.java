package unnamed;

/**
 * Keeps the session the user repository hands over (setSession), so the HTTP client can read
 * the current tokens from it.
 */
public class CoreStore implements Component {
    public static final Object lock = new Object();
    public static CoreStore instance;

    public SessionState credentialsStore;

    public CoreStore() {
    }

    @Override
    public void setSession(SessionState session) {
        credentialsStore = session;
        // The client reads its session field on every request.
        RetrofitClient.getInstance().session = session;
    }
}
