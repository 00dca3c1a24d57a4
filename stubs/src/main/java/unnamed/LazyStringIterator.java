package unnamed;

import java.util.Iterator;

/** Read-only iterator over an UnmodifiableLazyStringList's strings. */
public class LazyStringIterator implements Iterator<String> {
    private final UnmodifiableLazyStringList list;
    private int next;

    public LazyStringIterator(UnmodifiableLazyStringList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return (String) list.get(next++);
    }
}
