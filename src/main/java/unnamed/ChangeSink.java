package unnamed;

/**
 * The store the data layer writes fetched content into (ChangeSinkImpl).
 */
public interface ChangeSink {
}
