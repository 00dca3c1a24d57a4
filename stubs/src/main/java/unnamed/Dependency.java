package unnamed;

/** Sibling of the ConstraintLayout copy BarrierRun: something told when a node it depends on is resolved. */
public interface Dependency {
    void apply(Dependency dependency);
}
