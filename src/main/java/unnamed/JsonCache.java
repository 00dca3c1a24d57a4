package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Process-wide concurrent map from string keys to JSON objects.
 */
public class JsonCache {
    public static final ConcurrentHashMap<String, JSONObject> jsonCache = new ConcurrentHashMap<>();
}
