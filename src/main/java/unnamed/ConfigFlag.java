/*
 * Wraps a named configuration value with a default, an optional supplier and a volatile cache of
 * the last supplied value. resolve returns an explicit non-null argument first. Before a context
 * is set, it falls back to the default. On the main thread it serves the cache. On other threads
 * it first refreshes the cache of every flag in AppState.allFlags, then asks its own supplier
 * directly. The shared NULL_SENTINEL object guards cache reads and writes for all flags.
 */
package unnamed;

public final class ConfigFlag<V> {
    public static final Object NULL_SENTINEL = new Object();
    public volatile V cachedValue = null;
    public final V defaultValue;
    public final V fallbackValue;
    public final Object lock = new Object();
    public final String name;
    public final Supplier<V> valueSupplier;

    public ConfigFlag(
            String str,
            V v,
            V v2,
            Supplier<V> supplier,
            FlagOptions flagOptions) {
        this.name = str;
        this.defaultValue = v;
        this.fallbackValue = v2;
        this.valueSupplier = supplier;
    }

    public final V resolve(V value) {
        synchronized (this.lock) {
        }
        if (value != null) {
            return value;
        }
        if (Preconditions3.context == null) {
            return this.defaultValue;
        }
        synchronized (NULL_SENTINEL) {
            if (ThreadUtils.isMainThread()) {
                if (this.cachedValue == null) {
                    return this.defaultValue;
                } else {
                    return this.cachedValue;
                }
            }
        }
        try {
            // A supplier that throws IllegalStateException leaves that flag's cache null, so later
            // main-thread reads get its default. A SecurityException stops the refresh of the
            // remaining flags.
            for (ConfigFlag configFlag : AppState.allFlags) {
                if (!ThreadUtils.isMainThread()) {
                    Object obj = null;
                    try {
                        Supplier supplier = configFlag.valueSupplier;
                        if (supplier != null) {
                            obj = supplier.get();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    synchronized (NULL_SENTINEL) {
                        configFlag.cachedValue = obj;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException unused2) {
        }
        if (this.valueSupplier == null) {
            return this.defaultValue;
        }
        // Returns the live supplier value, not the cache just written, and maps either exception
        // to the default.
        try {
            return this.valueSupplier.get();
        } catch (SecurityException unused3) {
            return this.defaultValue;
        } catch (IllegalStateException unused4) {
            return this.defaultValue;
        }
    }
}
