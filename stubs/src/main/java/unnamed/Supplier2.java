package unnamed;

/** Gives a value on demand (a provider of the copied Firebase component code). */
public interface Supplier2<T> {
    T get();
}
