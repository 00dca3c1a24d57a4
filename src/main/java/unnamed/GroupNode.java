package unnamed;

/** A pending action as a node of the replay's ordering: its event carries the time. */
public class GroupNode {
    public final DataGroup event;

    public GroupNode(DataGroup event) {
        this.event = event;
    }
}
