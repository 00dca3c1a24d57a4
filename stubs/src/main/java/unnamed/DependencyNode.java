package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sibling of the ConstraintLayout copy BarrierRun: one edge of a widget in the dependency graph; once
 * resolved to a value it tells the nodes that depend on it.
 */
public class DependencyNode implements Dependency {
    public enum Type { UNKNOWN, LEFT, RIGHT, TOP, BOTTOM }

    public final WidgetRun run;
    public Type type = Type.UNKNOWN;
    public boolean resolved;
    public int value;
    public final List<Dependency> targets = new ArrayList<>();
    public final List<DependencyNode> dependencies = new ArrayList<>();

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) return;
        this.resolved = true;
        this.value = value;
        for (Dependency target : targets) target.apply(this);
    }

    @Override
    public void apply(Dependency dependency) {
    }

    public void reset() {
        dependencies.clear();
        targets.clear();
        resolved = false;
        value = 0;
    }
}
