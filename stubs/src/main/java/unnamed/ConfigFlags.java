package unnamed;

/** Gives the config flags' values. */
public final class ConfigFlags {
    public static final Provider<ConfigFlagValues> configProvider = ConfigFlagValues::new;

    private ConfigFlags() {
    }
}
