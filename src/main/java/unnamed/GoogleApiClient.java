/*
 * Deprecated base client with a shared weak-keyed set of clients, so an entry drops out once
 * nothing else references that client. Access to the set is declared guarded by a lock named
 * sAllClients. doWrite and getLooper throw UnsupportedOperationException unless a subclass
 * overrides them.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

@Deprecated
public abstract class GoogleApiClient {
  @GuardedBy("sAllClients")
  public static final Set<GoogleApiClient> allClients = Collections.newSetFromMap(new WeakHashMap<>());

  @RecentlyNonNull
  public <A extends ClientApi.Client, T extends GoogleApiPendingResult<? extends HasStatus, A>> T doWrite(@RecentlyNonNull T apiPendingResult) {
    throw new UnsupportedOperationException();
  }

  @RecentlyNonNull
  public Looper getLooper() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public interface ConnectionListener extends ConnectionEvents {}

  @Deprecated
  public interface ResultListener extends ResultListener2 {}
}
