package unnamed;

/** One row of a pending_* table: the entity, when the action was taken, and its state. */
public class PendingEntry {
    public final String entityId;
    public final long actionDate;
    public final boolean state;

    public PendingEntry(String entityId, long actionDate, boolean state) {
        this.entityId = entityId;
        this.actionDate = actionDate;
        this.state = state;
    }
}
