package unnamed;

/** Makes the feature flags component. */
public class FeatureFlagsModule implements Provider<FeatureFlags> {
    @Override
    public FeatureFlags get() {
        return new FeatureFlags();
    }
}
