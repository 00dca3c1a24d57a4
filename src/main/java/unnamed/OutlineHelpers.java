package unnamed;

import java.util.Map;

/** The analytics property puts under the listening duration step's names (see {@link Analytics}). */
public final class OutlineHelpers {
    private OutlineHelpers() {
    }

    public static void putParam(Object value, boolean required, Map<String, AnalyticsChoice> properties, String key) {
        Analytics.putParam(value, required, properties, key);
    }

    /** Puts the property, then sends the event. */
    public static void putParamAndTrack(Object value, boolean required, Map<String, AnalyticsChoice> properties,
                                        String key, AnalyticsEventBuilder event) {
        Analytics.putParamAndSend(value, required, properties, key, event);
    }
}
