// Stands in for Guava's ImmutableMapKeySet, the key view of the copied Guava map ImmutableMapImpl.
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * The keys of an immutable map.
 */
public final class MapKeySet<K, V> extends ImmutableSetBase<K> {

    public final Map<K, V> map;

    public MapKeySet(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<K> iterator() {
        Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();
        return new Iterator<K>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public K next() {
                return entries.next().getKey();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }
}
