package unnamed;

import java.util.Map;

/** Puts optional values into an event's parameter map; a null value is recorded as "none". */
public final class ParamHelpers {
    private ParamHelpers() {}

    public static void putString(String value, boolean required, Map<String, AnalyticsChoice> params, String key) {
        params.put(key, new EventParam(value == null ? "none" : value, required));
    }

    public static void putBoolean(Boolean value, boolean required, Map<String, AnalyticsChoice> params, String key) {
        params.put(key, new EventParam(value == null ? "none" : value, required));
    }
}
