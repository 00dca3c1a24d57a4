package unnamed;

/**
 * Callback that accepts one value of type T.
 */
public interface ValueConsumer<T> {
    void accept(T object);
}
