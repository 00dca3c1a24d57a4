package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Sibling of the copied protobuf-lite code: a repeated field's list over an ArrayList
 * (ProtobufArrayList), writable until made immutable. EMPTY is the shared immutable empty list.
 */
public final class ArrayProtoList<E> extends AbstractList<E> implements ProtoList<E>, RandomAccess {
    @SuppressWarnings("rawtypes")
    public static final ArrayProtoList EMPTY = new ArrayProtoList<>(new ArrayList<>(0), false);

    private final List<E> list;
    private boolean isMutable;

    public ArrayProtoList(List<E> list, boolean isMutable) {
        this.list = list;
        this.isMutable = isMutable;
    }

    private void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        // Unlike protobuf's ProtobufArrayList, which also raises modCount on set, this set leaves
        // modCount unchanged, so an iterator already running over the list does not fail fast
        // after a set.
        checkMutable();
        return list.set(index, element);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        modCount++;
        return list.remove(index);
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    @Override
    public boolean isMutable() {
        return isMutable;
    }

    @Override
    public ArrayProtoList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new ArrayProtoList<>(copy, true);
    }
}
