// Stands in for the holder of a current and a pending value that ApplyPendingTask and
// ClearPendingTask update.
package unnamed;

/** A current value and the pending one that replaces it. */
public class PendingStateHolder {
    public Object current;
    public Object pending;
}
