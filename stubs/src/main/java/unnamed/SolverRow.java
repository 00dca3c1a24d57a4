package unnamed;

/** Stands in for the solver row type whose pools the ConstraintLayout copy WidgetPools holds. */
public class SolverRow {
}
