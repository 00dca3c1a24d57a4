// Stands in for Guava's ImmutableMapEntrySet, the entry view of the copied Guava map ImmutableMapImpl.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The entries of an immutable map.
 */
public abstract class MapEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {

    /** The entries of a map, held as a list. */
    public static final class Regular<K, V> extends MapEntrySet<K, V> {

        public final Map<K, V> map;
        public final List<Map.Entry<K, V>> entries;

        public Regular(Map<K, V> map, List<Map.Entry<K, V>> entries) {
            this.map = map;
            this.entries = entries;
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return java.util.Collections.unmodifiableList(entries).iterator();
        }

        @Override
        public int size() {
            return entries.size();
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) return false;
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            V value = map.get(entry.getKey());
            return value != null && Objects.equals(value, entry.getValue());
        }
    }
}
