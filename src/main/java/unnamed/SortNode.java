package unnamed;

/** The node a DataGroupLoader makes for one of its pending actions. */
public class SortNode extends GroupNode implements TopologicalSorter.Node {
    public final DataGroupLoader<?> loader;
    public final DataGroup group;

    public SortNode(DataGroupLoader<?> loader, DataGroup group) {
        super(group);
        this.loader = loader;
        this.group = group;
    }
}
