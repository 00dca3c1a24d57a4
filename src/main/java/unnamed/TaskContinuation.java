package unnamed;

/**
 * Work to run with a finished {@link CompletedTask}, giving the next result. Implementations
 * override {@link #then} or, under its other name, {@link #resolve}.
 */
public interface TaskContinuation<TResult, TContinuationResult> {

    default TContinuationResult then(CompletedTask<TResult> task) throws Exception {
        return resolve(task);
    }

    default TContinuationResult resolve(CompletedTask<TResult> task) {
        throw new UnsupportedOperationException("then is not implemented");
    }
}
