package unnamed;

import com.google.gson.JsonElement;

/** A JSON null value as {@link JsonTreeNode} reads it. */
public class JsonTreeNull extends JsonTreeNode {
    JsonTreeNull(JsonElement element) {
        super(element);
    }
}
