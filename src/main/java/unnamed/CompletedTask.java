package unnamed;

/**
 * An asynchronous operation's outcome, the app's copy of Play services' Task: whether it
 * succeeded, its result or its failure, and a continuation run once it completes.
 */
public abstract class CompletedTask<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** Runs the continuation with this task once it completes; the returned task gives its result. */
    public <TContinuationResult> CompletedTask<TContinuationResult> continueWith(
            TaskContinuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }
}
