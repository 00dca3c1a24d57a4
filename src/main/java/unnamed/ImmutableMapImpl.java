/*
 * Read-only map that holds two views of the same entries. Lookups go to the hash map, while size,
 * iteration and the entry set come from the entry list, so both views must hold identical entries
 * for results to agree.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class ImmutableMapImpl<K, V> extends ImmutableMapBase<K, V> {
    public final transient Map<K, V> map;
    public final transient ImmutableListBase<Map.Entry<K, V>> entrySet;

    public ImmutableMapImpl(Map<K, V> map, ImmutableListBase<Map.Entry<K, V>> entrySet) {
        this.map = map;
        this.entrySet = entrySet;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public V get(Object obj) {
        return this.map.get(obj);
    }

    @Override
    public void forEach(BiConsumer<? super K, ? super V> biConsumer) {
        // The null check runs before the loop, so a null consumer fails at once even when the map
        // is empty.
        Objects.requireNonNull(biConsumer);
        this.entrySet.forEach(new EntryConsumer(biConsumer));
    }

    @Override
    public int size() {
        return this.entrySet.size();
    }

    @Override
    public ImmutableSetBase<Map.Entry<K, V>> createEntrySet() {
        return new MapEntrySet.Regular<>(this, this.entrySet);
    }

    @Override
    public ImmutableSetBase<K> createKeySet() {
        return new MapKeySet<>(this);
    }

    @Override
    public ImmutableCollectionBase<V> createValues() {
        return new MapValues<>(this);
    }
}
