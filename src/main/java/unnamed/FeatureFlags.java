/*
 * Exposes one shared feature flag set: FeatureFlagDefaults is wrapped in a MemoizedProvider and
 * then passed through Preconditions3.provider, and every read goes through that provider.
 */
package unnamed;

public final class FeatureFlags
  implements FeatureProvider
{

  public static FeatureFlags instance = new FeatureFlags();

  public final FeatureProvider<FeatureFlagSet> provider;

  public FeatureFlags()
  {
    FeatureFlagDefaults featureFlagDefaults = new FeatureFlagDefaults();
    MemoizedProvider featureProvider = new MemoizedProvider<>(featureFlagDefaults);
    this.provider = Preconditions3.provider(featureProvider);
  }

  public static boolean isEnabled()
  {
    // The raw get returns Object, so the result must be cast to FeatureFlagSet before it can be
    // queried.
    return ((FeatureFlagSet) instance.get()).isEnabled();
  }

  @Override
  public final Object get()
  {
    return provider.get();
  }
}
