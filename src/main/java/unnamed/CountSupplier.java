/*
 * Returns the config value held by ServiceLocator.instance, narrowed from long to Integer by a
 * cast, so values outside the int range wrap.
 */
package unnamed;

import java.util.List;

public final class CountSupplier implements Supplier {
    public static final Supplier INSTANCE = new CountSupplier();

    @Override
    public final Object get() {
        // touches AppState so its static state is initialised
        List list = AppState.registeredFlags;
        ConfigValue configValue = (ConfigValue) ServiceLocator.instance.get();
        return Integer.valueOf((int) configValue.getLongValue());
    }
}
