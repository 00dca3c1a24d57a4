/*
 * Success listener for the tasks library that redeclares onSuccess for a typed result.
 */
package unnamed;

public interface OnResultSuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
  void onSuccess(TResult result);
}
