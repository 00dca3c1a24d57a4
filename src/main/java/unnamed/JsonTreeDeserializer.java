package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * A Gson deserializer written against {@link JsonTreeNode}: Gson's deserialize hands the element
 * on to deserializeTree.
 */
public interface JsonTreeDeserializer<T> extends JsonDeserializer<T> {

    Object deserializeTree(JsonTreeNode json, Type type, JsonParseContext context);

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return (T) deserializeTree(JsonTreeNode.of(json), type, new JsonParseContext(context));
    }
}
