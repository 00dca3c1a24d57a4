package unnamed;

/** The action that wins for an entity so far, while its actions are walked in time order. */
public class GroupBuilder {
    public final TopologicalSorter<?, ?> sorter;
    public final DataGroup group;

    public GroupBuilder(TopologicalSorter<?, ?> sorter, TopologicalSorter.Node node) {
        this.sorter = sorter;
        this.group = ((SortNode) node).group;
    }

    public boolean isPrimary() {
        return group.primary;
    }

    public String getName() {
        return group.name;
    }

    public long getData() {
        return group.timestamp;
    }
}
