// Stands in for Guava's Ordering, the base of the copied Guava comparator SerializableComparator.
package unnamed;

import java.util.Comparator;

/**
 * A comparator.
 */
public abstract class OrderingBase<T> implements Comparator<T> {
}
