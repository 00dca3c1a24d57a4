package unnamed;

/**
 * Supplies a value on demand (the flag and state suppliers of the copied measurement code).
 */
public interface Supplier<V> {

    V get();
}
