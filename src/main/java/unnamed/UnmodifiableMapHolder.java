/*
 * Each constructor wraps a map in an unmodifiable view; the no-argument one uses the empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class UnmodifiableMapHolder {

    public UnmodifiableMapHolder() {
        Map map = Collections.EMPTY_MAP;
        Collections.unmodifiableMap(map);
    }

    public UnmodifiableMapHolder(Map<String, Object> map) {
        Collections.unmodifiableMap(map);
    }
}
