package unnamed;

/**
 * Reads the elements of a given array starting at a fixed offset.
 */
public final class ArrayRangeList<T> extends ImmutableListBase<T> {


    /**
     * One shared zero-length instance serves every empty list.
     */
    public static final ImmutableListBase<Object> EMPTY = new ArrayRangeList<>(new Object[0], 0, 0, 0);

    public final T[] array;

    public final int offset;

    public ArrayRangeList(T[] array, int offset, int index, int length) {
        super(index, length);
        this.array = array;
        this.offset = offset;
    }

    /** {@inheritDoc} */
    @Override
    public T get(int index) {
        // The index is relative to offset. For example, offset 3 and index 2 read array[5].
        return array[this.offset + index];
    }
}
