// Stands in for Guava's ImmutableSet, the base of the copied Guava map views.
package unnamed;

import java.util.Set;

/**
 * A set that cannot be changed; equal to any set with the same elements.
 */
public abstract class ImmutableSetBase<E> extends ImmutableCollectionBase<E> implements Set<E> {

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Set)) return false;
        Set<?> other = (Set<?>) o;
        return other.size() == size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (E e : this) hash += e != null ? e.hashCode() : 0;
        return hash;
    }
}
