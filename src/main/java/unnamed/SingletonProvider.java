/*
 * Exposes one shared Theme supplier. The constructor wraps a ThemeSourceFactory in a
 * MemoizedProvider and passes that through Preconditions3.doubleCheck, and get() delegates to the
 * result.
 */
package unnamed;

public final class SingletonProvider implements Supplier2 {

    public static SingletonProvider INSTANCE = new SingletonProvider();
    public final Supplier2<Theme> provider;

    public SingletonProvider() {
        ThemeSourceFactory themeSourceFactory = new ThemeSourceFactory();
        MemoizedProvider memoizedProvider = new MemoizedProvider<>(themeSourceFactory);
        // Every get() on this instance goes through this single wrapped provider.
        this.provider = Preconditions3.doubleCheck(memoizedProvider);
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
