package unnamed;

import java.util.List;

public final class ItemCountSupplier implements Supplier {
    public static final Supplier INSTANCE = new ItemCountSupplier();

    @Override
    public final Object get() {
        // touches AppState so its static state is initialised
        List list = AppState.registeredFlags;
        FeatureFlagSet featureFlagSet = (FeatureFlagSet) FeatureFlags.instance.get();
        return featureFlagSet.getValue();
    }
}
