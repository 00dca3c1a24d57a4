package unnamed;

/** Hands a request's value or error to a view model's callback (the value itself is dropped). */
public class ResultListenerCallback<T> implements ResultCallback<T> {
    public final ResultCallback3 listener;

    public ResultListenerCallback(ResultCallback3 listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(T result) {
        listener.onSuccess();
    }

    @Override
    public void onError(ApiError error) {
        listener.onFailure(error);
    }
}
