/*
 * ViewModel that stores values by string key. The first value stored for a key is kept, and later
 * callers get that same object back.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class CloseableStore extends androidx.lifecycle.ViewModel {
    public final Map<String, Object> map = new HashMap<>();
    public volatile boolean isCleared = false;

    /**
     * Locks the map so that callers racing on the same key all get one stored value; a null object
     * is stored as null, so the next caller can still fill the key.
     */
    public <T> T getOrPut(String key, T object) {
        T value;
        synchronized (map) {
            value = (T) map.get(key);
            if (value == null){
                map.put(key, object);
            }
        }
        value = (value != null) ? value : object;
        // After isCleared is set, any Closeable value is closed before it is returned, so a late
        // caller gets it already closed.
        if (isCleared && value instanceof Closeable) {
            // The value may be closed more than once; Closeable.close() is required to be idempotent.
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }

    public void onCleared() {
    }
}
