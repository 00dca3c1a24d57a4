package unnamed;

/**
 * Callback that is handed a CompletedTask of its result type.
 */
public interface TaskListener<TResult> {

    void onComplete(CompletedTask<TResult> task);
}
