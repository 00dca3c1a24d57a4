/*
 * Resolves a barrier's position in a graph of widget-run dependency nodes. setupDependencies links
 * the barrier's start node both ways to a start or end node of each counted referenced widget, and
 * links it to the barrier widget's own run. apply then reads those nodes' values and resolves
 * start to the smallest value plus the margin for types 0 and 2, or to the largest plus the margin
 * for other types. applyToWidget copies the result to x for types 0 and 1 and to y otherwise.
 * setupDependencies must run before apply, because apply only sees nodes already in
 * start.dependencies.
 */
package unnamed;

public class BarrierRun extends WidgetRun {
    public BarrierRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public void setupDependencies() {
        ConstraintWidget parent = widget;
        // Nothing is wired unless the widget really is a Barrier, so start keeps no dependencies
        // in that case.
        if (parent instanceof Barrier) {
            start.resolved = true;
            Barrier barrier = (Barrier) parent;
            int barrierType = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidgets;
            int j = 0;
            // Types 0 and 1 use horizontal runs and types 2 and 3 use vertical runs; any other
            // value adds no dependencies at all.
            switch (barrierType) {
                case 0:
                    start.type = DependencyNode.Type.LEFT;
                    for (j = 0; j < barrier.widgetCount; j++) {
                        ConstraintWidget constraintWidget = barrier.barrierWidgets[j];
                        // A widget with visibility 8 is skipped unless allowsGoneWidgets is set.
                        // Each counted widget's start node gets start as a target, and start
                        // records it as a dependency, so the link runs in both directions.
                        if (allowsGoneWidget || constraintWidget.visibility != 8) {
                            DependencyNode child = constraintWidget.horizontalRun.start;
                            child.targets.add(start);
                            start.dependencies.add(child);
                        }
                    }
                    // The barrier's own horizontal start and end nodes are made to depend on
                    // start, so they follow the barrier once it resolves.
                    addDependency(widget.horizontalRun.start);
                    addDependency(widget.horizontalRun.end);
                    break;
                case 1:
                    start.type = DependencyNode.Type.RIGHT;
                    for (j = 0; j < barrier.widgetCount; j++) {
                        ConstraintWidget constraintWidget = barrier.barrierWidgets[j];
                        if (allowsGoneWidget || constraintWidget.visibility != 8) {
                            // A type 1 barrier reads each widget's end node rather than its start.
                            DependencyNode child = constraintWidget.horizontalRun.end;
                            child.targets.add(start);
                            start.dependencies.add(child);
                        }
                    }
                    addDependency(widget.horizontalRun.start);
                    addDependency(widget.horizontalRun.end);
                    break;
                case 2:
                    start.type = DependencyNode.Type.TOP;
                    for (j = 0; j < barrier.widgetCount; j++) {
                        ConstraintWidget constraintWidget = barrier.barrierWidgets[j];
                        if (allowsGoneWidget || constraintWidget.visibility != 8) {
                            // Type 2 mirrors type 0 on the vertical runs, using each widget's top
                            // start node.
                            DependencyNode child = constraintWidget.verticalRun.start;
                            child.targets.add(start);
                            start.dependencies.add(child);
                        }
                    }
                    addDependency(widget.verticalRun.start);
                    addDependency(widget.verticalRun.end);
                    break;
                case 3:
                    start.type = DependencyNode.Type.BOTTOM;
                    for (j = 0; j < barrier.widgetCount; j++) {
                        ConstraintWidget constraintWidget = barrier.barrierWidgets[j];
                        if (allowsGoneWidget || constraintWidget.visibility != 8) {
                            // Type 3 reads each widget's vertical end node.
                            DependencyNode child = constraintWidget.verticalRun.end;
                            child.targets.add(start);
                            start.dependencies.add(child);
                        }
                    }
                    addDependency(widget.verticalRun.start);
                    addDependency(widget.verticalRun.end);
                    break;
            }
        }
    }

    /**
     * Links in the opposite direction to the loops above: start lists the node as a target, and
     * the node lists start as a dependency.
     */
    public final void addDependency(DependencyNode dependency) {
        start.targets.add(dependency);
        dependency.dependencies.add(start);
    }

    @Override
    public void clear() {
        // Drops the owner and resets the start node, so setupDependencies must wire it again.
        owner = null;
        start.reset();
    }

    @Override
    public boolean supportsWrapComputation() {
        return false;
    }

    @Override
    public void applyToWidget() {
        ConstraintWidget parent = widget;
        if (parent instanceof Barrier) {
            Barrier barrier = (Barrier) parent;
            int barrierType = barrier.barrierType;
            // Types 0 and 1 move x; every other type, including unknown values, moves y.
            if (barrierType == 0 || barrierType == 1) {
                widget.x = start.value;
            } else {
                widget.y = start.value;
            }
        }
    }

    @Override
    public void apply(Dependency system) {
        Barrier barrier = (Barrier) widget;
        int barrierType = barrier.barrierType;
        int used = 0;
        // min starts at -1 to mean "none yet", so the first value always replaces it, while used
        // starts at 0. For example, values 10, 40 and 25 with margin 5 give min 10 and used 40, so
        // type 0 resolves to 15 and type 1 to 45. With no dependencies, the result is margin - 1
        // for types 0 and 2 and margin for the others.
        int min = -1;
        for (DependencyNode subNode : start.dependencies) {
            int rValue = subNode.value;
            if (min == -1 || rValue < min) {
                min = rValue;
            }
            if (used < rValue) {
                used = rValue;
            }
        }
        if (barrierType == 0 || barrierType == 2) {
            start.resolve(min + barrier.margin);
        } else {
            start.resolve(used + barrier.margin);
        }
    }
}
