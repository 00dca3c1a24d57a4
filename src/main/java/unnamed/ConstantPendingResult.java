/*
 * Pending result on the client's looper that returns the fixed result given at construction
 * whenever a failed result is requested, whatever the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult<R extends HasStatus> extends BasePendingResult<R> {
  public final R result;

  public ConstantPendingResult(GoogleApiClient apiClient, R result) {
    super(apiClient.getLooper());
    this.result = result;
  }

  @Override
  public final R createFailedResult(Status status) {
    return result;
  }
}
