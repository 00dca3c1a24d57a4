/*
 * Ordering that hands each comparison to a wrapped comparator and also takes equality, hash and
 * text from it, so two wrappers around equal comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public final class SerializableComparator<T> extends OrderingBase<T> implements Serializable {
    public final Comparator<T> comparator;

    public SerializableComparator(Comparator<T> comparator) {
        // A null comparator is rejected here rather than on the first compare.
        this.comparator = Objects.requireNonNull(comparator);
    }

    public int compare(T t, T t2) {
        return this.comparator.compare(t, t2);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator) obj).comparator);
        }
        return false;
    }

    public int hashCode() {
        return this.comparator.hashCode();
    }

    public String toString() {
        return this.comparator.toString();
    }
}
