package unnamed;

import java.util.ListIterator;

/** Read-only list iterator over an UnmodifiableLazyStringList's strings, from a given index. */
public class LazyStringListIterator implements ListIterator<String> {
    private final UnmodifiableLazyStringList list;
    private int cursor;

    public LazyStringListIterator(UnmodifiableLazyStringList list, int index) {
        this.list = list;
        // The index is not range-checked here, unlike protobuf's UnmodifiableLazyStringList, whose
        // listIterator throws IndexOutOfBoundsException for an index below 0 or above size.
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return (String) list.get(cursor++);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public String previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        return (String) list.get(--cursor);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String s) {
        throw new UnsupportedOperationException();
    }
}
