package unnamed;

/**
 * A measurement config value as a flag supplier reads it. There is no config service here, so
 * every part is its default: zero counts, no content, no config.
 */
public class ConfigValue {
    public long getLongValue() {
        return 0L;
    }

    public Object getContent() {
        return null;
    }

    public long getContentCount() {
        return 0L;
    }

    public Object getConfig() {
        return null;
    }

    public long settingCount() {
        return 0L;
    }
}
