// Stands in for Guava's ImmutableCollection, the base of the copied Guava collections (ImmutableMapImpl).
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A collection that cannot be changed.
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
