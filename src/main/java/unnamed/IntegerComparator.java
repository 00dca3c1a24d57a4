/*
 * A Comparator exposed as one shared instance. Its compare casts both arguments to Integer, so
 * arguments of any other type throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {

    public static final IntegerComparator INSTANCE = new IntegerComparator();

    @Override
    public final int compare(Object left, Object right) {
        Integer leftValue = (Integer) left;
        Integer rightValue = (Integer) right;
        int[] order = IntegerOrdering.ORDER;
        return 0;
    }
}
