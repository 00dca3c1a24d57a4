package unnamed;

/** Sibling of the ConstraintLayout copy BarrierRun: the dependency run of one widget, with its start and end nodes. */
public abstract class WidgetRun implements Dependency {
    public ConstraintWidget widget;
    public Object owner;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void setupDependencies();

    public abstract void clear();

    public abstract boolean supportsWrapComputation();

    public abstract void applyToWidget();
}
