// Stands in for Guava's ImmutableMapValues, the value view of the copied Guava map ImmutableMapImpl.
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * The values of an immutable map.
 */
public final class MapValues<K, V> extends ImmutableCollectionBase<V> {

    public final Map<K, V> map;

    public MapValues(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<V> iterator() {
        Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public V next() {
                return entries.next().getValue();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
