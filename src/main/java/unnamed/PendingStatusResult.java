package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingStatusResult<R extends HasStatus>{
  /**
   * The callback receives only the Status and never the result R. The annotation marks the Status
   * as non-null.
   */
  public interface StatusCallback {
    /**
     * Called with the status of the completed operation.
     *
     * @param status the status of the completed operation
     */
    void onResult(@RecentlyNonNull Status status);
  }

}
