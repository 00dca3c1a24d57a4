/*
 * Orders boxed Integers through one shared INSTANCE; arguments are cast and unboxed, so other
 * types or null throw.
 */
package unnamed;

import java.util.Comparator;

public final class UnsetAwareComparator implements Comparator {
    public static final UnsetAwareComparator INSTANCE = new UnsetAwareComparator();

    // -1 marks an unset value and sorts before any set value
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        if (num.intValue() == -1) {
            return num2.intValue() == -1 ? 0 : -1;
        } else {
            if (num2.intValue() == -1) {
                return 1;
            }
            // Two set values compare by difference: 3 against 7 gives -4, so 3 sorts first.
            return num.intValue() - num2.intValue();
        }
    }
}
