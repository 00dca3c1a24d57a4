/*
 * Holds one final value. The marker argument is accepted but not stored.
 */
package unnamed;

public class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value, Marker m) {
        this.value = value;
    }

}
