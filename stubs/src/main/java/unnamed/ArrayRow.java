package unnamed;

/**
 * Stands in for a row of ConstraintLayout's solver that the solver copy SolverVariable keeps: the
 * copy asks its rows to substitute a solved variable or another row. ConstraintLayout's own solver
 * does the layout, so the substitution is not rebuilt here.
 */
public class ArrayRow {
    public void updateFromFinalVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
    }

    public void updateFromRow(LinearSystem system, ArrayRow definition, boolean removeFromDefinition) {
    }
}
