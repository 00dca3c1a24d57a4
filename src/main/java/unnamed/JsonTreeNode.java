package unnamed;

import com.google.gson.JsonElement;

/**
 * A Gson JsonElement as the analytics config deserializers read it: asObject, get, asString,
 * asInt, asDouble, asBoolean are getAsJsonObject, get and the getAs* readers. A JSON null is a
 * {@link JsonTreeNull}; a missing key gives null.
 */
public class JsonTreeNode {
    public final JsonElement element;

    JsonTreeNode(JsonElement element) {
        this.element = element;
    }

    public static JsonTreeNode of(JsonElement element) {
        if (element == null) return null;
        return element.isJsonNull() ? new JsonTreeNull(element) : new JsonTreeNode(element);
    }

    public JsonTreeNode asObject() {
        element.getAsJsonObject();
        return this;
    }

    public JsonTreeNode get(String key) {
        return of(element.getAsJsonObject().get(key));
    }

    public String asString() {
        return element.getAsString();
    }

    public int asInt() {
        return element.getAsInt();
    }

    public double asDouble() {
        return element.getAsDouble();
    }

    public boolean asBoolean() {
        return element.getAsBoolean();
    }
}
