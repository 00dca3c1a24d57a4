/*
 * Holds an account, client package and class names, sign-in options and two scope sets, built
 * directly or through Builder, which supplies default options. The constructor wraps the given
 * scopes read-only and derives allScopes from them.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
  @Nullable
  public final Account account;

  public final String clientPackageName;
  public final String clientClassName;
  /**
   * With optionalApis always empty, this ends up an unmodifiable copy with the same members as
   * scopes.
   */
  public final Set<Scope> allScopes;

  public final Set<Scope> scopes;
  public final Map<a82<?>, ApiOptionsMarker> optionalApis;

  public final c53 signInOptions;
  public Integer clientSessionId;

  public ClientSettings(@Nullable Account account, @RecentlyNonNull Set scopes, @RecentlyNonNull Map optionalApis, int clientSessionId, @RecentlyNonNull View view, @RecentlyNonNull String clientPackageName, @RecentlyNonNull String clientClassName, @RecentlyNonNull c53 signInOptions) {
    super();
    this.account = account;
    // A null set becomes the empty set; any other set is wrapped as a read-only view, so later
    // changes to the caller's set show through here.
    this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
    // The optionalApis argument is not stored, so the loop below exits on its first check.
    this.optionalApis = Collections.emptyMap();
    this.clientPackageName = clientPackageName;
    this.clientClassName = clientClassName;
    this.signInOptions = signInOptions;
    Set allScopes = new HashSet<Scope>(this.scopes);
    Iterator<ApiOptionsMarker> iterator = this.optionalApis.values().iterator();
    while(true) {
        if(!iterator.hasNext()) {
            this.allScopes = Collections.unmodifiableSet(allScopes);
            return;
        }

        ApiOptionsMarker options = iterator.next();
        Objects.requireNonNull(options);
        allScopes.addAll(null);
    }
  }

  public static final class ApiOptionsMarker {
      public ApiOptionsMarker() {
          super();
      }
  }

  public static final class Builder {
    @Nullable
    public Account account;
    public q4<Scope> scopes;
    public String clientPackageName;
    public String clientClassName;

    public c53 signInOptions;

    public Builder() {
        super();
        // Unless a caller replaces it, build() passes c53.c as the sign-in options.
        this.signInOptions = c53.c;
    }

    @RecentlyNonNull
    public final ClientSettings build() {
        // Passes null for the API map and the view, and 0 for the session id.
        return new ClientSettings(this.account, this.scopes, null, 0, null, this.clientPackageName, this.clientClassName, this.signInOptions);
    }
  }
}
