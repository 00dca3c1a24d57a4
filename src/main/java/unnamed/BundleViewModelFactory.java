/*
 * Builds a CoverShuffleViewModel from the Bundle given at construction, ignoring the requested
 * class and casting the result to it.
 */
package unnamed;

import android.os.Bundle;

public class BundleViewModelFactory extends ViewModelFactory {
    public final Bundle args;

    public BundleViewModelFactory(Bundle bundle) {
        super(0, null);
        this.args = bundle;
    }

    @Override
    public <T extends CloseableStore> T create(Class<T> expectedType) {
        return (T) new CoverShuffleViewModel(args);
    }
}
