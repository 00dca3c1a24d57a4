/*
 * Mutable key and value entry for a SmallSortedMap that orders entries by key alone. equals and
 * hashCode follow the Map.Entry contract, so it equals any entry with an equal key and value,
 * while compareTo ignores values. setValue asks the owning map to confirm it is mutable before
 * replacing the value.
 */
package unnamed;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class SortedMapEntry implements Comparable<SortedMapEntry>, Map.Entry<Comparable, Object> {

    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(final SmallSortedMap owner,
                          final Comparable key,
                          final Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public SortedMapEntry(final SmallSortedMap owner, final Map.Entry entry) {
        // The key is cast to Comparable; a key that isn't Comparable fails with
        // ClassCastException.
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    @Override
    public int compareTo(SortedMapEntry o) {
        // Entries with equal keys compare as 0 even when equals is false; a null key throws
        // NullPointerException.
        return key.compareTo(o.key);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) obj;
            return (key == null ? entry.getKey() == null : key.equals(entry.getKey())) &&
                    (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
        }
    }

    @Override
    public Comparable getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, so it agrees with equals
        // across Map.Entry implementations.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public Object setValue(final Object obj) {
        // Runs before the change, so if the check throws, the old value stays.
        owner.checkMutable();
        final Object oldValue = value;
        value = obj;
        return oldValue;
    }

    @Override
    public String toString() {
        return String.valueOf(key) + '=' + value;
    }
}
