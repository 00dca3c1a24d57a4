/*
 * Holds a lock together with an index map, a set and a list of elements; iteration walks whichever
 * list is current when the iterator is requested.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SnapshotList<E> implements Iterable<E> {

    public final Object lock = new Object();
    public final Map<E, Integer> indexes = new HashMap<>();
    public Set<E> set = Collections.emptySet();
    public List<E> list = Collections.emptyList();

    @Override
    public Iterator<E> iterator() {
        // The lock guards only the read of the list reference; the iterator itself is used after
        // the lock is released.
        synchronized (lock) {
            return list.iterator();
        }
    }
}
