package unnamed;

/** Sibling of the copied measurement proxy: an object handed across the service binder (Play services' ObjectWrapper). */
public class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
