package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the default FirebaseApp under the short names the app calls: b gets the app, a
 * checks it is not deleted (it never is here), g is its component container, whose a(type) gives
 * the one instance of a component class (made with its no-argument constructor).
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Components g = new Components();

    public static synchronized FirebaseApp b() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public void a() {
    }

    /** The app's components, one instance per class. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            Object component = components.get(type);
            if (component == null) {
                try {
                    component = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No component " + type.getName(), e);
                }
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
