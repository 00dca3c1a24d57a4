/*
 * Supplies a new Bundle filled with the owning activity's state from its state registry each time
 * createBundle is called.
 */
package unnamed;

import android.os.Bundle;

public class StateBundleProvider implements StateRegistry.Provider {
    public final BaseActivity owner;

    public StateBundleProvider(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public Bundle createBundle() {
        Bundle b = new Bundle();
        owner.getStateRegistry().saveStateTo(b);
        return b;
    }
}
