package unnamed;

/**
 * Stands in for the Firebase Remote Config part whose fetch status store a finished fetch is
 * recorded in (RemoteConfigFetchHandler); the fetch handler is one.
 */
public class RemoteConfigFetcher {
    public final FetchStatusStore fetchStatusStore;

    public RemoteConfigFetcher(FetchStatusStore fetchStatusStore) {
        this.fetchStatusStore = fetchStatusStore;
    }
}
