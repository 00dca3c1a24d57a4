/*
 * Immutable holder of a name, an int type and a value, whose toString renders the three as a
 * JSON-like string.
 */
package unnamed;

public class AdditionalPropertyEntity extends AdditionalProperty {
    public final String name;
    public final int type;
    public final Object value;

    public AdditionalPropertyEntity(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        // The int type is placed inside quotes, like the name, while value is appended without
        // quotes.
        return Outlines.newBuilder("{\"AdditionalPropertyEntity\":{\"name\":\"").append(this.name).append("\", \"type\":\"").append(this.type)
                .append("\", \"value\":").append(this.value).append("}}").toString();
    }
}
