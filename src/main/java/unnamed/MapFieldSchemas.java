/*
 * Creates two shared MapFieldSchema instances once, when the class loads. One is a full schema
 * loaded by reflection when that class is present; the other is a LiteSchema.
 */
package unnamed;

public final class MapFieldSchemas {
    public static final MapFieldSchema FULL_SCHEMA_INSTANCE;
    public static final MapFieldSchema LITE_SCHEMA_INSTANCE;

    static {
        MapFieldSchema mapFieldSchema = null;
        try {
            Class<?> cls = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            mapFieldSchema = (MapFieldSchema) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        // If the full class is absent or cannot be instantiated, the exception is ignored and
        // FULL_SCHEMA_INSTANCE stays null. Code reading it has to handle null.
        FULL_SCHEMA_INSTANCE = mapFieldSchema;
        LITE_SCHEMA_INSTANCE = new LiteSchema();
    }
}
