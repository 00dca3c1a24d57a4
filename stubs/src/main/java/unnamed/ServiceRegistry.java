package unnamed;

/** Sibling of the copied measurement runtime: the config settings per app; every setting is its flag's default. */
public class ServiceRegistry {
    @SuppressWarnings("unchecked")
    public Object resolve(String appId, ConfigFlag<?> flag) {
        return ((ConfigFlag<Object>) flag).resolve(null);
    }
}
