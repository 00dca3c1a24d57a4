package unnamed;

import androidx.annotation.Nullable;

/**
 * Class that contains helper methods for dispatching result of an action to a {@link ResultCallback2}.
 */
public final class ResultDispatchHelper {
  /**
   * Default handling of a dispatched result; does nothing.
   *
   * @param callback Listener for result dispatching.
   * @param successful If dispatching a successful result.
   * @param result The object of the result.
   * @param error In case of an error, the type of the error.
   */
  public static <T> void dispatch(
          final ResultCallback2<T> callback, boolean successful, @Nullable T result, @Nullable ApiError error) {
  }

  /**
   * Dispatch a result to provided callback.
   *
   * @param callback Listener for result dispatching.
   * @param result The object of the result.
   */
  public static <T> void dispatchResult(final ResultCallback2<T> callback, @Nullable T result) {
      // A success always carries a null error. The result itself may be null, so callers must test
      // the boolean rather than the result.
      callback.onResult(true, result, null);
  }

  /**
   * Dispatch a result to provided callback.
   *
   * @param callback Listener for result dispatching.
   * @param error In case of an error, the type of the error.
   */
  public static <T> void dispatchError(final ResultCallback2<T> callback, ApiError error) {
      // A failure always carries a null result alongside the error.
      callback.onResult(false, null, error);
  }
}
