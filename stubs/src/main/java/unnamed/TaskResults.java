package unnamed;

/** Stands in for Play services' Tasks.forResult for the copied task code: a task already finished with the given result. */
public final class TaskResults {
    private TaskResults() {
    }

    public static <T> CompletedTask<T> of(final T result) {
        return new CompletedTask<T>() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public T getResult() {
                return result;
            }

            @Override
            public Exception getException() {
                return null;
            }
        };
    }
}
