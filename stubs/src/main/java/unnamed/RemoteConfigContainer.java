package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Firebase Remote Config's ConfigContainer: one set of config values (defaults,
 * fetched or activated) as a JSON object of strings.
 */
public class RemoteConfigContainer {
    public final JSONObject configsJson;

    RemoteConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The value of the key, or null when this set has none. */
    public String getString(String key) {
        return configsJson.has(key) ? configsJson.optString(key) : null;
    }

    public static class Builder {
        public JSONObject configsJson = new JSONObject();

        public RemoteConfigContainer build() throws JSONException {
            return new RemoteConfigContainer(new JSONObject(configsJson.toString()));
        }
    }
}
