package unnamed;

/** Makes its value with the factory on the first get and gives that same value afterwards. */
public final class MemoizedProvider<T> implements ValueProvider<T>, FeatureProvider<T>, Supplier2<T>, Provider<T> {
    private final Provider<T> factory;
    private T value;
    private boolean made;

    public MemoizedProvider(Provider<T> factory) {
        this.factory = factory;
    }

    @Override
    public synchronized T get() {
        if (!made) {
            value = factory.get();
            made = true;
        }
        return value;
    }
}
