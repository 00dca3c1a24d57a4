package unnamed;

/**
 * Hands the copied measurement code's flag suppliers the configuration object they read. The
 * object comes from {@link #source}, set by whoever provides the configuration.
 */
public final class ServiceLocator implements Supplier<Object> {

    public static final ServiceLocator instance = new ServiceLocator();
    public static final ServiceLocator locator = instance;
    public static final ServiceLocator provider = instance;

    public volatile Supplier<?> source;

    public static ServiceLocator getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        Supplier<?> s = source;
        return s != null ? s.get() : null;
    }

    public Object resolve() {
        return get();
    }
}
