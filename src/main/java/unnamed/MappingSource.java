package unnamed;

import java.util.Map;

/** Where a tracker's parameter renames are read: the key of its mapping set and the provider that reads it. */
public final class MappingSource {
    public final String key;
    public final Provider provider;

    public MappingSource(String key, Provider provider) {
        this.key = key;
        this.provider = provider;
    }

    /** Reads the renames stored under a key: parameter name to the name the tracker sends. */
    public interface Provider {
        Map<String, ParamMapping> getMappings(String key) throws Exception;
    }
}
