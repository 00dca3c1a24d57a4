package unnamed;

/**
 * The result callbacks' default method bodies, which the callbacks' implementations call by name:
 * a success or a failure told as the one onResult call, and onResult told as onSuccess/onFailure.
 * (DiscoverFragment's list-callback defaults, onRangeUpdate/onIdle/onResult(LoadResult), come with
 * that callback's types.)
 */
public final class ResultCallbackDefaults {
    private ResultCallbackDefaults() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void onSuccess(ResultCallback2<T> callback, Object result) {
        callback.onResult(true, (T) result, null);
    }

    public static <T> void onError(ResultCallback2<T> callback, ApiError error) {
        callback.onResult(false, null, error);
    }

    public static void onResult(ResultCallback3 callback, boolean success, ApiError error) {
        if (success) {
            callback.onSuccess();
        } else {
            callback.onFailure(error);
        }
    }
}
