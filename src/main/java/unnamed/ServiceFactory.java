/*
 * Builds a TaskScheduler from the context, preference store and config source supplied by the
 * injected providers. Each get call reads all four providers before constructing.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<ConfigSource> configProvider;
    public final Provider<ConfigValue> clockProvider;

    public ServiceFactory(Provider<Context> contextProvider, Provider<PreferenceStore> preferencesProvider, Provider<ConfigSource> configProvider, Provider<ConfigValue> clockProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        PreferenceStore preferences = preferencesProvider.get();
        ConfigSource config = configProvider.get();
        ConfigValue clock = clockProvider.get();
        // A new TaskScheduler is created on every call; nothing here caches it, so a caller that
        // needs one shared instance must keep the result.
        return new TaskScheduler(context, preferences, config);
    }
}
