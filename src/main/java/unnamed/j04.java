/*
 * Constructor accepts an OAuth2 service and token callback but keeps neither.
 */
package unnamed;

import com.twitter.sdk.android.core.internal.oauth.OAuth2Service;

public class j04 {
    public j04(OAuth2Service authService, TokenCallback<AuthToken> callback) {}
}
