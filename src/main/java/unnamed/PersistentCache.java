/*
 * Keeps user sessions in memory by id and mirrors each one to its own preferences entry, named
 * from the key prefix plus the id. It also tracks a current session, saved under a separate latest
 * key. The first getCurrent call loads lazily: it restores the latest session first, then every
 * stored prefixed entry. All writes go through put.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class PersistentCache<T extends UserSession> implements Cache<T> {
    public final AtomicReference<T> current;
    public final JsonTypeAdapter<T> serializer;
    public final String keyPrefix;
    public final PersistedEntry<T> latestStore;
    /**
     * Double-checked in ensureLoaded; being volatile, a thread that reads false also sees the maps
     * filled before it was cleared.
     */
    public volatile boolean needsLoad = true;
    public final StorageBackend storage;
    public final ConcurrentHashMap<Long, PersistedEntry<T>> cachesById;
    public final ConcurrentHashMap<Long, T> itemsById;

    public PersistentCache(StorageBackend storage, JsonTypeAdapter<T> storeTypeAdapter, String latestKey, String keyPrefix) {
        ConcurrentHashMap<Long, T> itemsById = new ConcurrentHashMap<>(1);
                ConcurrentHashMap<Long, PersistedEntry<T>> cachesById = new ConcurrentHashMap<>(1);
        PersistedEntry<T> latestCache = new PersistedEntry<>(storage, storeTypeAdapter, latestKey);
        this.storage = storage;
        this.serializer = storeTypeAdapter;
        this.itemsById = itemsById;
        this.cachesById = cachesById;
        this.latestStore = latestCache;
        this.current = new AtomicReference<>();
        this.keyPrefix = keyPrefix;
    }

    public T getCurrent() {
        ensureLoaded();
        return current.get();
    }

    public final void put(long id, T item, boolean force) {
        itemsById.put(id, item);
        PersistedEntry<T> cache = cachesById.get(id);
        if (cache == null) {
            cache = new PersistedEntry(storage, serializer, keyPrefix + "_" + id);
            // Two threads may both create an entry; putIfAbsent keeps the first, and this thread
            // still saves through its own instance.
            cachesById.putIfAbsent(id, cache);
        }
        cache.save(item);
        T previous = current.get();
        // For example, with current id 5, put(7, s, false) saves s under prefix_7 but leaves
        // current at 5; force or a matching id replaces it.
        if (previous == null || previous.getId() == id || force) {
            synchronized (this) {
                // compareAndSet replaces only the session read above, so it makes no change if
                // another thread changed current in between.
                current.compareAndSet(previous, item);
                latestStore.save(item);
            }
        }
    }

    public void ensureLoaded() {
        if (needsLoad) {
            synchronized (this) {
                if (needsLoad) {
                    PersistedEntry<T> latestCache = this.latestStore;
                    T latestSession = latestCache.serializer.deserialize(((SharedPreferencesBackend) latestCache.storage).preferences.getString(latestCache.key, null));
                    if (latestSession != null) {
                        // Restored first while current is null, so it becomes current; the later
                        // force-false puts replace it only with entries of the same id.
                        put(latestSession.getId(), latestSession, false);
                    }
                    loadAll();
                    needsLoad = false;
                }
            }
        }
    }

    public final void loadAll() {
        SharedPreferences preferences = ((SharedPreferencesBackend) this.storage).preferences;
        Map<String, ?> map = preferences.getAll();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getKey().startsWith(this.keyPrefix)) {
                // Values are read as strings, and each restored item goes back through put, which
                // rewrites its entry.
                T item = serializer.deserialize((String) entry.getValue());
                if (item != null) {
                    put(item.getId(), item, false);
                }
            }
        }
    }
}
