/*
 * Base pending result for a Google API call: it runs on the client's looper, leaves doExecute to
 * subclasses and can finish with a failure built from a status.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class GoogleApiPendingResult<R extends HasStatus, A> extends BasePendingResult<R> {
  public GoogleApiPendingResult(@RecentlyNonNull a82<?> api, @RecentlyNonNull c82 googleApiClient) {
    super(p62.l(googleApiClient, "GoogleApiClient must not be null").getLooper());
    p62.l(api, "Api must not be null");
  }

  public abstract void doExecute(@RecentlyNonNull a82.b client) throws RemoteException;

  public final void setFailedResult(@RecentlyNonNull Status status) {
      // true ^ isSuccess() is the negation of isSuccess(), so only a non-success status passes.
      p62.e(true ^ status.isSuccess(), "Failed result must not be success");
      setResult(createFailedResult(status));
  }
}
