package unnamed;

import java.util.Map;

/** Converts a map with a factory; a null map gives the factory's empty container. */
public final class MapConverters {
    private MapConverters() {
    }

    public static Object a(BundleFactory factory, Map data) {
        return data == null ? factory.a() : factory.b(data);
    }
}
