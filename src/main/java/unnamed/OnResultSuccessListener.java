package unnamed;

/**
 * Callback that receives the result of a successful task.
 */
public interface OnResultSuccessListener<TResult> {
  void onSuccess(TResult result);
}
