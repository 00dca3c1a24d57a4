/*
 * Closeable resource that reports through hasNext whether another element is available.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableResource extends Closeable {
    boolean hasNext();
}
