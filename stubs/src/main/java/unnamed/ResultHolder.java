package unnamed;

/** Holds one value of a result, set at construction or later. */
public class ResultHolder<T> {
    public T value;

    public ResultHolder() {
    }

    public ResultHolder(T value) {
        this.value = value;
    }
}
