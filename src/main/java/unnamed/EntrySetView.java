// Stands in for the entry-set view of protobuf's SmallSortedMap (copied as unnamed.SmallSortedMap); kept beside it
// in src/main/java because it uses that copy's members.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The entries of a SmallSortedMap: the array entries in key order, then the overflow entries.
 * Removal and clearing go to the map.
 */
public class EntrySetView<K extends Comparable<K>, V> extends AbstractSet<Map.Entry<K, V>> {

    public final SmallSortedMap<K, V> map;

    public EntrySetView(SmallSortedMap<K, V> map, Object unused) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        List<Map.Entry<K, V>> entries = new ArrayList<>();
        for (int i = 0; i < map.getNumArrayEntries(); i++) {
            entries.add(map.getArrayEntryAt(i));
        }
        for (Map.Entry<K, V> entry : map.getOverflowEntries()) {
            entries.add(entry);
        }
        Iterator<Map.Entry<K, V>> it = entries.iterator();
        return new Iterator<Map.Entry<K, V>>() {
            Map.Entry<K, V> last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Map.Entry<K, V> next() {
                last = it.next();
                return last;
            }

            @Override
            public void remove() {
                map.remove(last.getKey());
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        Object key = entry.getKey();
        return map.containsKey(key) && Objects.equals(map.get(key), entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) return false;
        map.remove(((Map.Entry<?, ?>) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
