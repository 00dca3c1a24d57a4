package unnamed;

/**
 * The result callbacks' default method bodies, which the callbacks' implementations call by name:
 * a success or a failure told as the one onResult call, and onResult told as onSuccess/onFailure;
 * a paged list's page, end and error under the Discover screen's names (BaseListener).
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

    public static void onRangeUpdate(BaseListener<?> listener, int offset, int count, java.util.List<?> items) {
        ResultCallback7Defaults.onPage(listener, offset, count, items);
    }

    public static void onIdle(BaseListener<?> listener) {
        ResultCallback7Defaults.onEnd(listener);
    }

    public static void onResult(BaseListener<?> listener, LoadResult result) {
        ResultCallback7Defaults.onError(listener, result);
    }
}
