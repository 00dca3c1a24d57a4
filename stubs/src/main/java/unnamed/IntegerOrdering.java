// Stands in for the switch-map holder that the copied comparator IntegerComparator reads.
package unnamed;

/**
 * An ordering table of the copied comparator code (empty here).
 */
public final class IntegerOrdering {

    public static final int[] ORDER = new int[0];

    private IntegerOrdering() {
    }
}
