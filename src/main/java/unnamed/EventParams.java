package unnamed;

import java.util.Map;

/** Puts typed parameters into an analytics event's map (and sends the event, for the last one). */
public final class EventParams {

    private EventParams() {
    }

    public static void putString(String value, boolean required, Map<String, AnalyticsChoice> params, String key) {
        Analytics.put(value, required, params, key);
    }

    public static void putBoolean(boolean value, boolean required, Map<String, AnalyticsChoice> params, String key) {
        Analytics.put(value, required, params, key);
    }

    public static void putBooleanAndSend(boolean value, boolean required, Map<String, AnalyticsChoice> params, String key,
            AnalyticsEventBuilder event) {
        Analytics.putAndSend(value, required, params, key, event);
    }
}
