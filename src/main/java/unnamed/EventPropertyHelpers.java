package unnamed;

import java.util.Map;

/** The analytics property puts under the categories step's names (see {@link Analytics}). */
public final class EventPropertyHelpers {
    private EventPropertyHelpers() {
    }

    public static void putProperty(Object value, boolean required, Map<String, AnalyticsChoice> properties, String key) {
        Analytics.putProperty(value, required, properties, key);
    }

    /** Puts the flag, then sends the event. */
    public static void putBooleanProperty(Object value, boolean required, Map<String, AnalyticsChoice> properties,
                                          String key, AnalyticsEventBuilder event) {
        Analytics.putFlagAndSend(value, required, properties, key, event);
    }
}
