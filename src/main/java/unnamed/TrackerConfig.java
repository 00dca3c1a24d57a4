package unnamed;

/** How the analytics manager treats one tracker: where its parameter renames come from, cached once read. */
public final class TrackerConfig {
    public CachedMappings cache;
    public final MappingSource source;

    public TrackerConfig(MappingSource source) {
        this.source = source;
    }
}
