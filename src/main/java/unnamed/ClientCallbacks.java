/*
 * Connection callbacks holder that keeps a GoogleApiManager.Callback and declares no methods of
 * its own.
 */
package unnamed;

public final class ClientCallbacks implements GmsClient.ConnectionCallbacks {
  public final GoogleApiManager.Callback callback;

  public ClientCallbacks(GoogleApiManager.Callback callback) {
    this.callback = callback;
  }

}
