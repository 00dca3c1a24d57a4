package unnamed;

/** The device's cache store (see {@link CacheStore}) as the search and bookmark screens hold it. */
public class SearchCacheStore extends CacheStore {
    public SearchCacheStore(StorePreferences preferences) {
        super(preferences);
    }
}
