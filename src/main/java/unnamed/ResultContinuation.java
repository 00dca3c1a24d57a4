package unnamed;

/**
 * A continuation that turns the result of a completed operation of type <code>TResult</code> into
 * the next task producing <code>TContinuationResult</code>.
 */
public interface ResultContinuation<TResult, TContinuationResult> {

    /**
     * Then method to implement
     *
     * @param result result of the completed operation
     * @return next completed task
     */
    CompletedTask<TContinuationResult> continueWith(TResult result) throws Exception;
}
