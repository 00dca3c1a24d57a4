// Stands in for the lambda Guava's ImmutableMap.forEach passes over its entries.
package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Hands each map entry's key and value to a BiConsumer.
 */
public final class EntryConsumer<K, V> implements Consumer<Map.Entry<K, V>> {

    public final BiConsumer<? super K, ? super V> action;

    public EntryConsumer(BiConsumer<? super K, ? super V> action) {
        this.action = action;
    }

    @Override
    public void accept(Map.Entry<K, V> entry) {
        action.accept(entry.getKey(), entry.getValue());
    }
}
