/*
 * Keeps a client's settings and scopes, forwards h and l to signInClient and passes k's result to
 * resultCallbacks. The client builder comes from a shared static default.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInClientCallbacks extends f53 implements c82.a, c82.b {
  /**
   * Read once per constructor call, so reassigning it affects only instances created afterward.
   */
  public static a82.a<? extends v53, c53> defaultClientBuilder = s53.c;

  public final Context context;
  public final Handler handler;
  public ClientSettings clientSettings;
  public v53 signInClient;

  public o92 resultCallbacks;

  public final a82.a<? extends v53, c53> clientBuilder;
  public Set<Scope> scopes;

  public SignInClientCallbacks(Context context, Handler handler, ClientSettings clientSettings) {
    super();
    a82.a<? extends v53, c53> clientBuilder = SignInClientCallbacks.defaultClientBuilder;
    this.context = context;
    this.handler = handler;
    p62.l(clientSettings, "ClientSettings must not be null");
    this.clientSettings = clientSettings;
    // The same set object as clientSettings.scopes, not a copy.
    this.scopes = clientSettings.scopes;
    this.clientBuilder = clientBuilder;
  }

  @Override
  public final void h(int cause) {
    this.signInClient.n();
  }

  /**
   * resultCallbacks must be an n82.c, or the cast throws ClassCastException.
   */
  @Override
  public final void k(r72 result) {
    ((n82.c) resultCallbacks).b(result);
  }

  @Override
  public final void l(Bundle bundle) {
    this.signInClient.l(this);
  }
}
