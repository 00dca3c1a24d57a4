package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Converts a JSON element into an object of type {@code T}.
 */
public interface JsonDeserializer<T> {

    /**
     * Throws JsonParseException when the element cannot become T.
     */
    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;
}
