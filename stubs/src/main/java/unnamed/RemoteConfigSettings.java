package unnamed;

/** Stands in for FirebaseRemoteConfigSettings: the minimum interval between fetches, in seconds. */
public class RemoteConfigSettings {
    public final long minimumFetchInterval;

    public RemoteConfigSettings(Builder builder, Object unused) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {
        public long minimumFetchInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
    }
}
