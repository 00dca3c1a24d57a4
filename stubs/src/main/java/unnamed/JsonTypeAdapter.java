package unnamed;

/** Sibling of the copied Twitter Kit session store: turns a stored value into its string (b) and back (a). */
public interface JsonTypeAdapter<T> {
    T a(String serialized);

    String b(T value);

    default T deserialize(String serialized) {
        return a(serialized);
    }
}
