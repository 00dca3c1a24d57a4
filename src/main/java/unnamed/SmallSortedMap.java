package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map that keeps up to maxArraySize of the smallest keys in a sorted list and the rest in a
 * TreeMap. put and remove(int) keep every array key below every overflow key.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {

    public static final int EMPTY_INDEX = 0;

    public boolean isImmutable;

    public volatile EntrySetView entrySetCache;

    public final int maxArraySize;
    public List<SortedMapEntry> arrayEntries;
    public Map<K, V> overflowEntries;
    public Map<K, V> descendingOverflowEntries;

    public SmallSortedMap(int maxArraySize, MapBuilder builder) {
        this.maxArraySize = maxArraySize;
        // Starts on shared empty collections. The real list and tree are created on the first
        // write, so a map that is never filled allocates nothing.
        this.arrayEntries = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.descendingOverflowEntries = Collections.emptyMap();
    }

    /**
     * Adds the given key-value pair to the map. If a mapping for the key already exists, it is
     * replaced and the old value is returned. If the map has reached maxArraySize, and the given
     * key is not a duplicate, the mapping that currently has the largest key will be moved into
     * the overflow entries map to make room for the addition.
     */
    @Override
    public V put(K key, V value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            SortedMapEntry entry = arrayEntries.get(index);
            // The entry's owning map is checked too, so a frozen map rejects value replacement.
            entry.owner.checkMutable();
            Object oldValue = entry.value;
            entry.value = value;
            return (V) oldValue;
        }
        checkMutable();

        // The sorted list is created only when first needed, sized to hold maxArraySize entries.
        if (arrayEntries.isEmpty() && !(arrayEntries instanceof ArrayList)) {
            arrayEntries = new ArrayList<SortedMapEntry>(maxArraySize);
        }

        // Decodes binarySearch's miss value: index -3 gives insertion point 2.
        int insertionPoint = -(index + 1);
        // This is reachable only when the array is full and the key sorts after its last entry, so
        // the pair goes straight to the overflow tree.
        if (insertionPoint >= maxArraySize) {
            return getOverflowEntriesMutable().put(key, value);
        }
        // A full array gives up its largest entry to the overflow. This keeps the size at or below
        // maxArraySize and keeps array keys below overflow keys.
        if (arrayEntries.size() == maxArraySize) {
            SortedMapEntry lastEntryInArray = arrayEntries.remove(maxArraySize - 1);
            getOverflowEntriesMutable().put((K) lastEntryInArray.key, (V) lastEntryInArray.value);
        }
        arrayEntries.add(insertionPoint, new SortedMapEntry(this, key, value));
        return null;
    }

    /**
     * Mark this map as immutable. Mutator methods will now always throw
     * {@link UnsupportedOperationException}.
     *
     * <p>This method is idempotent, and calling it on an already-immutable map is a no-op.
     */
    public void makeImmutable() {
        if (!isImmutable) {
            // Only the overflow maps are wrapped. Writes to the array are blocked by checkMutable.
            overflowEntries =
                    overflowEntries.isEmpty()
                            ? Collections.<K, V>emptyMap()
                            : Collections.unmodifiableMap(overflowEntries);
            descendingOverflowEntries =
                    descendingOverflowEntries.isEmpty()
                            ? Collections.<K, V>emptyMap()
                            : Collections.unmodifiableMap(descendingOverflowEntries);

            isImmutable = true;
        }
    }

    /** @return the number of entries held in the array */
    public final int getNumArrayEntries() {
        return arrayEntries.size();
    }

    /**
     * Returns the ith smallest key/value pair contained in this Map.
     *
     * @throws IndexOutOfBoundsException if i >= {@link #getNumArrayEntries}
     */
    public final Map.Entry<K, V> getArrayEntryAt(int i) {
        return (Map.Entry<K, V>) (Map.Entry) arrayEntries.get(i);
    }

    /**
     * Returns the entries held in the overflow map.
     */
    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        // With no overflow, a shared empty iterable is returned and no entry set is built.
        return overflowEntries.isEmpty()
                ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyEntrySet.ITERABLE
                : overflowEntries.entrySet();
    }

    @Override
    public void clear() {
        checkMutable();
        // Skips the call when there is nothing to clear, leaving the shared empty instances
        // untouched.
        if (!arrayEntries.isEmpty()) {
            arrayEntries.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }

    /**
     * If {@code key} has a mapping in this map, returns {@code true}.
     */
    @Override
    public boolean containsKey(Object o) {
        // A key that is not Comparable fails here with ClassCastException.
        Comparable key = (Comparable) o;
        return binarySearch((K) key) >= 0 || overflowEntries.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The view is built on first use and then reused.
        if (entrySetCache == null) {
            entrySetCache = new EntrySetView(this, null);
        }
        return entrySetCache;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            // Any other Map is compared entry by entry by AbstractMap.
            return super.equals(o);
        }
        SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        int arraySize = getNumArrayEntries();
        // The same mappings can be split differently between array and overflow, so fall back to
        // comparing entry sets.
        if (arraySize != other.getNumArrayEntries()) {
            return entrySet().equals(other.entrySet());
        }
        // Both arrays are sorted, so equal maps hold equal entries at the same positions.
        for (int i = 0; i < arraySize; i++) {
            if (!getArrayEntryAt(i).equals(other.getArrayEntryAt(i))) {
                return false;
            }
        }
        // Overflow maps need comparing only when some entries live there.
        if (arraySize != size) {
            return overflowEntries.equals(other.overflowEntries);
        }
        return true;
    }

    /**
     * If {@code key} has a mapping in this map, returns its value; otherwise returns {@code null}.
     */
    @Override
    public V get(Object o) {
        Comparable<K> key = (Comparable<K>) o;
        int index = binarySearch((K) key);
        if (index >= 0) {
            return (V) arrayEntries.get(index).value;
        }
        return overflowEntries.get(key);
    }

    /**
     * Removes the array entry at {@code index} and refills the array with the smallest overflow
     * entry, if any.
     */
    public final V remove(int index) {
        checkMutable();
        // Later entries shift left. The smallest overflow entry is appended at the end, which
        // keeps the order because it exceeds every array key.
        Object removed = arrayEntries.remove(index).value;
        if (!overflowEntries.isEmpty()) {
            // A TreeMap iterator is ascending, so next() yields the smallest overflow key.
            Iterator<Map.Entry<K, V>> iterator = getOverflowEntriesMutable().entrySet().iterator();
            arrayEntries.add(new SortedMapEntry(this, iterator.next()));
            iterator.remove();
        }
        return (V) removed;
    }

    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Helper method that does a binary search to find the index for the given key or (-index) - 1
     * representing the index at which the key should be inserted to maintain the sort order of the
     * map if the key is not already in the map.
     */
    public final int binarySearch(K key) {
        int low = 0;
        int high = arrayEntries.size() - 1;
        // Shortcut for keys larger than or equal to the largest key in the array.
        if (high >= 0) {
            int cmp = key.compareTo((K) arrayEntries.get(high).key);
            if (cmp > 0) {
                return -(high + 2);
            } else if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            // Written this way so that low + high cannot overflow int.
            int mid = low + (high - low) / 2;
            int cmp = key.compareTo((K) arrayEntries.get(mid).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * @return the number of entries in the Map
     */
    @Override
    public int size() {
        return arrayEntries.size() + overflowEntries.size();
    }

    /**
     * Removes {@code key} from this map, if present.
     *
     * @return the value to which {@code key} was mapped.
     */
    @Override
    public V remove(Object o) {
        checkMutable();
        Comparable<K> key = (Comparable<K>) o;
        int index = binarySearch((K) key);
        if (index >= 0) {
            return remove(index);
        } else if (overflowEntries.isEmpty()) {
            return null;
        } else {
            return overflowEntries.remove(key);
        }
    }

    /**
     * @return the hashCode for the SmallSortedMap, which is computed from the entries in the map.
     */
    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < getNumArrayEntries(); i++) {
            // Sums the entry hashes the way Map.hashCode does. The overflow map's hash is itself
            // such a sum.
            h += arrayEntries.get(i).hashCode();
        }
        return overflowEntries.size() > 0 ? h + overflowEntries.hashCode() : h;
    }

    /** @return a {@link SortedMap} to which overflow entries mappings can be added or removed. */
    public final SortedMap<K, V> getOverflowEntriesMutable() {
        checkMutable();
        // The first overflow write swaps the shared empty map for a TreeMap and caches its live
        // descending view.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap<K, V>();
            descendingOverflowEntries = ((TreeMap<K, V>) overflowEntries).descendingMap();
        }
        return (SortedMap<K, V>) overflowEntries;
    }
}
