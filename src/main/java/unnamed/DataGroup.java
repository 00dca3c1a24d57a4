package unnamed;

/**
 * One pending action on an entity: the entity id (name), when it was taken, and whether it is the
 * "on" action (like, subscribe, save, bookmark) or the "off" one.
 */
public class DataGroup {
    public final String name;
    public final long timestamp;
    public final boolean primary;

    public DataGroup(String name, long timestamp, boolean primary) {
        this.name = name;
        this.timestamp = timestamp;
        this.primary = primary;
    }
}
