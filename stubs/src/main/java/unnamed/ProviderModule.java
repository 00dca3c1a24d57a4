package unnamed;

/** Sibling of the copied Firebase component code: the module a ScopedProvider builds its value from. */
public class ProviderModule {
    public static final int VERSION = 1;

    /** Makes the module's value; there is none here. */
    public Object provide() {
        return null;
    }
}
