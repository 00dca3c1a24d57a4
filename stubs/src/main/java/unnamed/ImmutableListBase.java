// Stands in for Guava's ImmutableList, the base of the copied Guava list ArrayRangeList.
package unnamed;

import java.util.AbstractList;

/**
 * A list that cannot be changed, of the given length; subclasses give the elements.
 */
public abstract class ImmutableListBase<E> extends AbstractList<E> {

    public final int index;
    public final int length;

    public ImmutableListBase(int index, int length) {
        this.index = index;
        this.length = length;
    }

    @Override
    public int size() {
        return length;
    }
}
