package unnamed;

/**
 * Adapts ResultCallback to ResultCallback3 and drops the result object. When the callback is null,
 * both outcomes are ignored.
 */
public class ResultCallbackAdapter<T> implements ResultCallback {
  public final ResultCallback3 callback;

  public ResultCallbackAdapter(ResultCallback3 callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(Object object) {
    if (callback != null) {
      callback.onSuccess();
    }
  }

  @Override
  public void onError(ApiError error) {
    if (callback != null) {
      callback.onFailure(error);
    }
  }
}
