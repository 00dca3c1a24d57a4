/*
 * Value that pairs an analytics event name with an optional property map, and is compared and
 * hashed by both fields.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public class AnalyticEvent2 {
    public final String name;
    public final Map<String, Object> properties;

    public AnalyticEvent2(String name) {
        this.name = name;
        properties = null;
    }

    public AnalyticEvent2(String name, Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // Requires the exact same class, so a subclass instance never equals this one; properties
        // may be null on either side, but name is dereferenced and must not be null here.
        return (other != null
            && AnalyticEvent2.class == other.getClass() && name.equals(((AnalyticEvent2) other).name)
            && Objects.equals(properties, ((AnalyticEvent2) other).properties));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, properties);
    }

    @Override
    public String toString() {
        // A null property map prints as null inside the JSON-like text.
        return Analytics.startBuilder("{\"AnalyticEvent\":{\"event\":\"")
            .append(name).append("\", \"properties\":")
            .append(properties).append("}}")
            .toString();
    }
}
