package unnamed;

/** The keys pending actions are bucketed by: one bucket per entity. */
public final class GroupKeys {
    private GroupKeys() {}

    public static final KeyExtractor<String, DataGroup> BY_PRIMARY = group -> group.name;
}
