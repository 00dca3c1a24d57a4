package unnamed;

/** Sibling of the measurement copy ActivityResumeCallback: wraps one object to hand it across the measurement service boundary. */
public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
