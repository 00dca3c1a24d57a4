package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics destination (Firebase, AppsFlyer, the backend...). An event goes to logEvent and
 * trackEvent, user properties to setUserProperties; each destination overrides what it takes.
 * getInstance() is the manager that hands each event to every destination (it sets instance).
 */
public abstract class AnalyticsTracker {
    public final Application context;
    public final String name;
    /** How the manager treats this destination (its parameter renames); set by AnalyticsManager. */
    public TrackerConfig config;

    /** The tracker every event goes to: the manager over all destinations. */
    public static AnalyticsTracker instance;

    public AnalyticsTracker(Application context, String name) {
        this.context = context;
        this.name = name;
    }

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    /** Hands the event to this destination. */
    public void track(AnalyticEvent2 event) {
        Map<String, Object> properties = event.properties != null ? event.properties : new HashMap<>();
        BundleHolder params = new BundleHolder(properties);
        logEvent(event.name, params);
        trackEvent(event.name, params);
    }

    public void logEvent(String name, BundleHolder params) {
    }

    public void trackEvent(String name, BundleHolder params) {
    }

    public void setUserProperties(BundleHolder properties) {
    }

    /** A property value as the SDKs take it: text, or null for none. */
    public static String toParamValue(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
