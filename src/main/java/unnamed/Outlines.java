package unnamed;

import java.util.Map;

/**
 * Helpers the compiler outlined out of several classes: a builder started with a text, and the
 * analytics property puts (see {@link Analytics}).
 */
public final class Outlines {
    private Outlines() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void putString(String value, boolean required, Map<String, AnalyticsChoice> properties, String key) {
        Analytics.putValue(value, required, properties, key);
    }

    public static void putBooleanAndSend(Object value, boolean required, Map<String, AnalyticsChoice> properties,
                                         String key, AnalyticsEventBuilder event) {
        Analytics.putFlagAndSend(value, required, properties, key, event);
    }
}
