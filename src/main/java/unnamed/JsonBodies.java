package unnamed;

import com.google.gson.JsonObject;

/**
 * Helpers for the JSON bodies of requests.
 */
public final class JsonBodies {

    /** Adds the property only when there is a value: the server then sees no key at all. */
    public static void addOptional(JsonObject body, String key, String value) {
        if (value != null) {
            body.addProperty(key, value);
        }
    }
}
