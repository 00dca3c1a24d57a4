/*
 * Tracks one variable of a linear constraint solver: the rows that reference it, its computed
 * value and its strength arrays. Rows are added without duplicates and removed by shifting the
 * rest left. updateFromRows and replaceRows push a final value or a substituting row into every
 * referencing row and then forget them all. reset prepares the object for reuse.
 */
package unnamed;

import java.util.Arrays;

public class SolverVariable {
    public static int uniqueId = 1;

    public boolean inGoal;

    public ArrayRow[] rows;

    public int rowCount;
    public int goalRowCount;

    public int indexA;
    public int indexB;

    public int delta;

    public float computedValue;

    public boolean updated;

    public float[] strengths;
    public float[] goalStrengths;

    public int lastIndex;

    /**
     * The type of the variable.
     */
    public int type;

    public SolverVariable(int type) {
        indexA = -1;
        indexB = -1;
        delta = 0;
        updated = false;

        // Nine strength slots each; the row array starts at 16 slots and doubles when full.
        strengths = new float[9];
        goalStrengths = new float[9];
        rows = new ArrayRow[16];
        rowCount = 0;
        goalRowCount = 0;
        lastIndex = -1;
        this.type = type;
    }

    public final void addRow(ArrayRow row) {
        // look if it's in the list of rows
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            // Example: adding a seventeenth row grows the array from 16 to 32 slots.
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        rowCount++;
    }

    public void updateFromRows(LinearSystem system, float value) {
        computedValue = value;
        updated = true;
        lastIndex = -1;
        // The count is copied first, so the loop covers exactly the rows present on entry.
        int count = rowCount;
        indexB = -1;
        for (int i = 0; i < count; i++) {
            rows[i].updateFromFinalVariable(system, this, false);
        }
        // All rows are forgotten once the final value has been passed on.
        rowCount = 0;
    }

    public final void replaceRows(LinearSystem system, ArrayRow variables) {
        for (int i = 0; i < rowCount; i++) {
            rows[i].updateFromRow(system, variables, false);
        }
        rowCount = 0;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(indexA);
        return result.toString();
    }

    public final void removeRow(ArrayRow row) {
        int count = rowCount;
        for (int i = 0; i < count; i++) {
            if (rows[i] == row) {
                // Later rows move left one place, so the remaining rows keep their order.
                for (; i < count - 1; i++) {
                    rows[i] = rows[i + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    public void reset() {
        type = 5;
        delta = 0;
        indexA = -1;
        indexB = -1;
        computedValue = 0.0f;
        updated = false;
        lastIndex = -1;
        // Only the used slots are nulled, which drops the references to those rows.
        for (int i = 0, count = rowCount; i < count; i++) {
            rows[i] = null;
        }
        rowCount = 0;
        goalRowCount = 0;
        inGoal = false;
        Arrays.fill(goalStrengths, 0.0f);
    }
}
