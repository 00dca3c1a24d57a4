/*
 * Singleton feature provider that hands every get to one SharedState provider, built from a
 * memoized SharedStateFactory wrapped by Preconditions3.doubleCheck.
 */
package unnamed;

public final class SharedProvider implements FeatureProvider {

    public static SharedProvider instance = new SharedProvider();

    public final FeatureProvider<SharedState> provider;

    public SharedProvider() {
        provider = Preconditions3.doubleCheck(new MemoizedProvider<>
                (new SharedStateFactory()));
    }

    @Override
    public SharedState get() {
        return provider.get();
    }
}
