package unnamed;

/**
 * Sibling of the copied Twitter Kit session store: one persisted value (PreferenceStoreStrategy):
 * save writes the serialized value under its key.
 */
public class PersistedEntry<T> {
    public final StorageBackend storage;
    public final JsonTypeAdapter<T> serializer;
    public final String key;

    public PersistedEntry(StorageBackend storage, JsonTypeAdapter<T> serializer, String key) {
        this.storage = storage;
        this.serializer = serializer;
        this.key = key;
    }

    public void save(T value) {
        ((SharedPreferencesBackend) storage).preferences.edit().putString(key, serializer.b(value)).apply();
    }
}
