package unnamed;

/**
 * A typed flag read from a flag source: its key and default. There is no flag service here, so
 * get gives the default.
 */
public abstract class Flag<T> {
    public static final Object lock = new Object();

    public final UriFlags source;
    public final String key;
    public final T defaultValue;

    protected Flag(UriFlags source, String key, T defaultValue) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
