/*
 * Provider that returns EventStoreConfigBase.defaultConfig and throws NullPointerException when it
 * is null; SingletonHolder keeps one shared instance of the factory.
 */
package unnamed;

import java.util.Objects;

public final class SingletonFactory implements o24 {

    @Override
    public Object get() {
        EventStoreConfigBase config = EventStoreConfigBase.defaultConfig;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    public static final class SingletonHolder {

        public static final SingletonFactory instance = new SingletonFactory();
    }
}
