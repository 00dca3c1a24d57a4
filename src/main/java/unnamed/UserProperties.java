package unnamed;

import java.util.LinkedHashMap;

/**
 * A JSON object body: named values, sent by the Gson converter as a flat JSON object and read back
 * member by member.
 */
public class UserProperties extends LinkedHashMap<String, Object> {

    public void addProperty(String key, Object value) {
        put(key, value);
    }

    /** The member under key, typed as the caller reads it. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) super.get(key);
    }
}
