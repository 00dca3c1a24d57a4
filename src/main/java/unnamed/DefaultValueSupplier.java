/*
 * Returns the value of the FlagValue obtained from FlagRegistry.instance; the supplier keeps no
 * state, so the shared INSTANCE serves every caller.
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier implements Supplier {
    public static final Supplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        // touches AppState so its static state is initialised
        List list = AppState.registeredFlags;
        FlagValue flagValue = (FlagValue) FlagRegistry.instance.get();
        return flagValue.getValue();
    }
}
