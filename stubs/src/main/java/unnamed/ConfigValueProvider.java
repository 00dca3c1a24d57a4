package unnamed;

/** Gives the measurement config value (the defaults). */
public final class ConfigValueProvider implements Provider<ConfigValue> {
    public static final ConfigValueProvider INSTANCE = new ConfigValueProvider();

    @Override
    public ConfigValue get() {
        return new ConfigValue();
    }
}
