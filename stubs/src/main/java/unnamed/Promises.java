package unnamed;

/** Sibling of the copied Crashlytics report cleanup: a task already finished with a result (Tasks.forResult). */
public final class Promises {
    private Promises() {
    }

    public static <T> CompletedTask<T> forResult(T result) {
        return TaskResults.of(result);
    }
}
