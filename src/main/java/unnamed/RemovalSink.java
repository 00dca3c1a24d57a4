package unnamed;

/**
 * The store the data layer writes fetched profile content into (RemovalSinkImpl).
 */
public interface RemovalSink {
}
