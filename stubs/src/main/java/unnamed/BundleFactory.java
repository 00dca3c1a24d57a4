package unnamed;

import java.util.Map;

/**
 * Turns a map of values into a platform container (a Bundle): a makes an empty one, b converts a
 * map, c converts a map that may be null; map is the entry point (c).
 */
public interface BundleFactory {
    Object a();

    Object b(Map data);

    Object c(Map data);

    default Object map(Map data) {
        return c(data);
    }
}
