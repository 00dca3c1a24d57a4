package unnamed;

/** Stands in for ConstraintLayout's solver system that the solver copy SolverVariable passes to its rows (the real solver does the layout). */
public class LinearSystem {
}
