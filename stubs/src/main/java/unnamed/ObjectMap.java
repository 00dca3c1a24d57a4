package unnamed;

import androidx.collection.SimpleArrayMap;

/** Sibling of the androidx font-request copy RequestResultListener: androidx's SimpleArrayMap. */
public class ObjectMap<K, V> extends SimpleArrayMap<K, V> {
}
