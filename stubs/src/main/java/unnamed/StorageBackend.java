package unnamed;

/** Sibling of the copied Twitter Kit session store: where persisted values are kept (PreferenceStore). */
public interface StorageBackend {
}
