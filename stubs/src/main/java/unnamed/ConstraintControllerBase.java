package unnamed;

/**
 * Sibling of the WorkManager constraint-controller copies (ConstraintController): it watches one
 * constraint tracker and says which work specs have the constraint and when it blocks them.
 */
public abstract class ConstraintControllerBase {
    public final Object tracker;

    public ConstraintControllerBase(Object tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkDefinition workSpec);

    public abstract boolean isConstrained(Object state);
}
