package unnamed;

import com.zallenia.analytics.deserialization.AnalyticJsonDeserializer;

import java.lang.reflect.Type;

/** The analytics config deserializers' Gson entry: the element goes to their own deserialize. */
public final class AnalyticJsonDeserializerSupport {
    private AnalyticJsonDeserializerSupport() {
    }

    public static Object deserializeTree(AnalyticJsonDeserializer<?> deserializer, JsonTreeNode json, Type type,
                                         JsonParseContext context) {
        return deserializer.deserialize(json, context);
    }
}
