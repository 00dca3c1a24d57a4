package unnamed;

/**
 * Sibling of the Play services task copies: a listener that a task tells when it completes
 * (OnCompleteListener-like); cancel / clearListener drop its callback.
 */
public interface CancellableTask<TResult> {
    void onComplete(CompletedTask<TResult> task);

    default void cancel() {
    }

    default void clearListener() {
    }
}
