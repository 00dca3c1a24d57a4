package unnamed;

/**
 * Receives either a value or the error that stopped it.
 *
 * @param <T> type of the value
 */
public interface ResultCallback<T> {

  void onResult(T result);

  /**
   * The alternative to onResult, carrying the error instead of a value.
   */
  void onError(ApiError error);
}
