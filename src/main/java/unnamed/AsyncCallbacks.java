package unnamed;

/** Callbacks the screens keep for work that answers later. */
public final class AsyncCallbacks {
    private AsyncCallbacks() {
    }

    /** Told once the awaited thing happened (true) or not (false). */
    public interface Callback<T> {
        void invoke(boolean done);
    }
}
