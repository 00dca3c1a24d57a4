package unnamed;

import java.util.Map;

/** Sibling of the protobuf-lite copies: a map entry whose value is a LazyValue, shown by its parsed value. */
public class LazyValueEntry<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, LazyValue> entry;

    public LazyValueEntry(Map.Entry<K, LazyValue> entry, Object unused) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        LazyValue lazy = entry.getValue();
        return lazy == null ? null : lazy.value;
    }

    @Override
    public Object setValue(Object value) {
        LazyValue lazy = entry.getValue();
        Object old = lazy.value;
        lazy.value = value;
        return old;
    }
}
