package unnamed;

import java.util.Map;

/** Puts one text property on an event and sends the event. */
public final class AnalyticsEventUtils {
    private AnalyticsEventUtils() {
    }

    public static void putProperty(String value, boolean required, Map<String, AnalyticsChoice> properties,
            String key, AnalyticsEventBuilder event) {
        Analytics.putStringProperty(value, required, properties, key);
        event.send();
    }
}
