package unnamed;

import com.google.gson.JsonDeserializationContext;

/** Gson's deserialization context as the analytics config deserializers are handed it. */
public class JsonParseContext {
    public final JsonDeserializationContext context;

    public JsonParseContext(JsonDeserializationContext context) {
        this.context = context;
    }
}
