// Stands in for the empty entry set that protobuf's SmallSortedMap (copied as unnamed.SmallSortedMap) shares.
package unnamed;

import java.util.Collections;

/**
 * The shared empty iterable of map entries.
 */
public final class EmptyEntrySet {

    public static final Iterable<Object> ITERABLE = Collections.emptyList();

    private EmptyEntrySet() {
    }
}
