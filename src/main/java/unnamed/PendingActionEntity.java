package unnamed;

/**
 * A pending action read from one of the pending_* tables: the item's id, when the action was taken, and whether it sets (true) or clears the state.
 */
public class PendingActionEntity {
    public final String entityId;
    public final long actionDate;
    public final boolean state;

    public PendingActionEntity(String entityId, long actionDate, boolean state) {
        this.entityId = entityId;
        this.actionDate = actionDate;
        this.state = state;
    }
}
