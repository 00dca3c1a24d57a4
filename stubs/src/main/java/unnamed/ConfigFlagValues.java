package unnamed;

/** The config flags' values: a number (0) and the settings (none) by default. */
public class ConfigFlagValues {
    public long getValue() {
        return 0L;
    }

    public Object getSettings() {
        return null;
    }
}
