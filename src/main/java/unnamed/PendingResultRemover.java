/*
 * Callback whose a(Status) ignores the status and removes the stored result from the client's a
 * collection, so removal happens on every outcome.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements d82.a {
  public final y92 client;
  public final BasePendingResult result;

  public PendingResultRemover(y92 client, BasePendingResult result) {
    this.client = client;
    this.result = result;
  }

  @Override
  public final void a(Status status) {
    this.client.a.remove(this.result);
  }
}
