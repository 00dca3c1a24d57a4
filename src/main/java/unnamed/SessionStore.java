package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the signed-in account's fields ("account_id", "account_email"...) in its preference file,
 * and, for the Twitter session refresh, the Twitter sessions by user id. No Twitter session is
 * persisted between runs, so loading them finds none.
 */
public class SessionStore {
    public static final Object lock = new Object();
    public static SessionStore instance;

    public final StorePreferences preferences;
    public final Map<Long, UserSession<?>> sessions = new ConcurrentHashMap<>();

    public SessionStore(AppContext context) {
        preferences = new StorePreferences(context.getSharedPreferences("session_store"));
    }

    /** Restores the persisted Twitter sessions before they are read. */
    public void ensureLoaded() {
    }
}
