package unnamed;

/** Holds the anonymous user id; a fresh holder over the same file on every create. */
public class CacheStore {
    public final StorePreferences preferences;

    public CacheStore(StorePreferences preferences) {
        this.preferences = preferences;
    }

    public static CacheStore create(AppContext context) {
        return new CacheStore(new StorePreferences(context.getSharedPreferences("cache_store")));
    }
}
