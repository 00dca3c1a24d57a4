// Stands in for Guava's ImmutableMap, the base of the copied Guava map ImmutableMapImpl.
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map that cannot be changed; subclasses build its entry, key and value views once.
 */
public abstract class ImmutableMapBase<K, V> extends AbstractMap<K, V> {

    private ImmutableSetBase<Map.Entry<K, V>> entrySet;
    private ImmutableSetBase<K> keySet;
    private ImmutableCollectionBase<V> values;

    public abstract ImmutableSetBase<Map.Entry<K, V>> createEntrySet();

    public abstract ImmutableSetBase<K> createKeySet();

    public abstract ImmutableCollectionBase<V> createValues();

    /** Whether this map is a view of part of a larger one. */
    public abstract boolean isPartialView();

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySet == null) entrySet = createEntrySet();
        return entrySet;
    }

    @Override
    public Set<K> keySet() {
        if (keySet == null) keySet = createKeySet();
        return keySet;
    }

    @Override
    public Collection<V> values() {
        if (values == null) values = createValues();
        return values;
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }
}
