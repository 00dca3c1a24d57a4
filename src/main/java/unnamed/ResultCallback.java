package unnamed;

/**
 * Receives either a value or a navigation target.
 *
 * @param <T> type of the value
 */
public interface ResultCallback<T> {

  void onResult(T result);

  /**
   * The alternative to onResult, carrying a navigation target instead of a value.
   */
  void onError(NavigationTarget navigationTarget);
}
