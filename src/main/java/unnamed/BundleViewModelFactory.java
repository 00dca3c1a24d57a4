package unnamed;

import android.os.Bundle;

public class BundleViewModelFactory implements ie {
    public final Bundle args;

    public BundleViewModelFactory(Bundle bundle) {
        this.args = bundle;
    }

    @Override
    public <T extends ge> T a(Class<T> expectedType) {
        // expectedType is ignored, and a CoverShuffleViewModel built from args is always returned.
        return (T) new CoverShuffleViewModel(args);
    }
}
