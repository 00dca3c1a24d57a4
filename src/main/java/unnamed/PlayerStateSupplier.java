/*
 * Supplier that returns the config held by the ConfigValue obtained from ServiceLocator.locator; a
 * shared instance is exposed as instance.
 */
package unnamed;

import java.util.List;

public final class PlayerStateSupplier implements Supplier {
    public static final Supplier instance = new PlayerStateSupplier();

    @Override
    public final Object get() {
        List states = AppState.states;

        ConfigValue configValue = (ConfigValue) ServiceLocator.locator.get();

        return configValue.getConfig();
    }
}
