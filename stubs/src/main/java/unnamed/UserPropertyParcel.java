package unnamed;

/** Sibling of the copied measurement service client: one user property to set (name, value, origin). */
public class UserPropertyParcel {
    public final String name;
    public final Object value;
    public final String origin;

    public UserPropertyParcel(String name, Object value, String origin) {
        this.name = name;
        this.value = value;
        this.origin = origin;
    }
}
