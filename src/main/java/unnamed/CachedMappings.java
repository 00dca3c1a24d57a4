package unnamed;

import java.util.Map;

/** A tracker's parameter renames once read from its {@link MappingSource}. */
public final class CachedMappings {
    public final Map<String, ParamMapping> mappings;

    public CachedMappings(Map<String, ParamMapping> mappings) {
        this.mappings = mappings;
    }
}
