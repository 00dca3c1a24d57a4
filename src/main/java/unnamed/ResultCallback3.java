package unnamed;

/**
 * The outcome of a request that returns nothing: success, or failure with the server's error.
 * {@link #onResult} takes both in one call.
 */
public interface ResultCallback3 {

    void onSuccess();

    void onFailure(ApiError error);

    default void onResult(boolean success, ApiError error) {
        if (success) {
            onSuccess();
        } else {
            onFailure(error);
        }
    }
}
