package unnamed;

/**
 * Row of the discover table: a slot of the discover feed (its position, when the feed was fetched, the kind of entity and which one).
 */
public class DiscoverEntry {
    public final int position;
    public final long addedDate;
    public final int entityType;
    public final String relevantEntityId;

    public DiscoverEntry(int position, long addedDate, int entityType, String relevantEntityId) {
        this.position = position;
        this.addedDate = addedDate;
        this.entityType = entityType;
        this.relevantEntityId = relevantEntityId;
    }
}
