/*
 * Process-wide Supplier2 of FeatureFlags. get delegates to a provider built from
 * FeatureFlagsModule through MemoizedProvider and Preconditions3.wrapProvider. isFeatureEnabled
 * asks the shared instance's flags whether the feature is enabled.
 */
package unnamed;

public final class FeatureFlags2 implements Supplier2 {

    public static FeatureFlags2 INSTANCE = new FeatureFlags2();

    public static boolean isFeatureEnabled() {
        // get returns Object, so this cast relies on the provider producing a FeatureFlags.
        final FeatureFlags featureFlags = (FeatureFlags) INSTANCE.get();
        return featureFlags.isEnabled();
    }

    public final Supplier2<FeatureFlags> provider = Preconditions3.wrapProvider(new MemoizedProvider<>(new FeatureFlagsModule()));

    @Override
    public final Object get() {
        return provider.get();
    }
}
