package unnamed;

/** Makes the default feature flag state. */
public class FeatureFlagDefaults implements Provider<FeatureFlagSet> {
    @Override
    public FeatureFlagSet get() {
        return new FeatureFlagSet();
    }
}
