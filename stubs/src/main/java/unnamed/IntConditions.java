// Stands in for the condition type (five int arguments) that AlwaysFalseCallback implements.
package unnamed;

/** Integer conditions. */
public interface IntConditions {
    /** A test over five integers. */
    interface Condition {
        boolean test(int first, int second, int third, int fourth, int fifth);
    }
}
