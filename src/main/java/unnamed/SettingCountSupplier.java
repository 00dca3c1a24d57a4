/*
 * A shared supplier that, on each get, resolves a ConfigValue through ServiceLocator and returns
 * its settingCount cast to int and boxed.
 */
package unnamed;

import java.util.List;

public final class SettingCountSupplier implements Supplier {
    public static final Supplier INSTANCE = new SettingCountSupplier();

    @Override
    public final Object get() {
        List states = AppState.entries;
        ConfigValue settings = (ConfigValue) ServiceLocator.instance.resolve();
        return (int) settings.settingCount();
    }
}
