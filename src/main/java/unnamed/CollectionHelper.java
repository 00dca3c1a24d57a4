package unnamed;

import java.util.Collection;

/** Collection checks the screens share. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
