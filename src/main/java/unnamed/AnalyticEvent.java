/*
 * Wraps an analytics event as a name plus properties, with value equality and a JSON-shaped string
 * form.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Класс, предоставляющий обертку для передачи аналитических событий.
 * Содержит название события и параметры события.
 */
public class AnalyticEvent {

    public final String eventName;
    public final BundleHolder eventProperties;

    public AnalyticEvent(String eventName, Map<String, Object> eventProperties) {
        this.eventName = eventName;
        // The map is wrapped in a BundleHolder, so property equality and hashing follow
        // BundleHolder's rules.
        this.eventProperties = new BundleHolder(eventProperties);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AnalyticEvent.class != o.getClass()) return false;
        AnalyticEvent that = (AnalyticEvent) o;
        // eventName is dereferenced directly, so equality needs a non-null name on this side; the
        // properties comparison accepts null.
        return eventName.equals(that.eventName) && Objects.equals(eventProperties, that.eventProperties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventName, eventProperties);
    }

    @Override
    public String toString() {
        // Builds a nested JSON-like object, keyed by class name, that holds the name and the
        // properties' string form.
        return "{" +
                "\"AnalyticEvent\":{" +
                "\"eventName\":\"" + eventName + "\", " +
                "\"eventPropertiesWrapper\":" + eventProperties +
                "}" +
                "}";
    }
}
