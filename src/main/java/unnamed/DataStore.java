package unnamed;

/** The bookmark list model's data store ({@link DataStoreImpl}). */
public interface DataStore {
}
