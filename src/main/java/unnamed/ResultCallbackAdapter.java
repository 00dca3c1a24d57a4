package unnamed;

/**
 * Adapts ResultCallback to ResultCallback2 and hands it the result object (the search's result
 * list; it took a ResultCallback3 that dropped it). When the callback is null, both outcomes are
 * ignored.
 */
public class ResultCallbackAdapter<T> implements ResultCallback {
  public final ResultCallback2<T> callback;

  public ResultCallbackAdapter(ResultCallback2<T> callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(Object object) {
    if (callback != null) {
      callback.onSuccess((T) object);
    }
  }

  @Override
  public void onError(ApiError error) {
    if (callback != null) {
      callback.onFailure(error);
    }
  }
}
