package unnamed;

import java.util.Map;

/** Puts typed event parameters, as Analytics.putParam does, under the names the offer screen calls. */
public final class AnalyticsParams {

    public static void putString(String value, boolean required, Map<String, AnalyticsChoice> params, String key) {
        Analytics.putParam(value, required, params, key);
    }

    public static void putBoolean(boolean value, boolean required, Map<String, AnalyticsChoice> params, String key) {
        Analytics.putParam(value, required, params, key);
    }

    /** Puts the last parameter and logs the event. */
    public static void putStringAndReturn(String value, boolean required, Map<String, AnalyticsChoice> params, String key,
            AnalyticsEvent event) {
        Analytics.putParamAndLog(value, required, params, key, event);
    }
}
