/*
 * Login request that starts the Twitter SDK's OAuthActivity for a result, putting one inherited
 * field under the "auth_config" extra and using another as the request code; it returns true in
 * every case.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.identity.OAuthActivity;

public class OAuthLoginRequest extends v04 {
    public OAuthLoginRequest(TwitterAuthConfig authConfig, TwitterCallback<UserRecord> callback, int requestCode) {
        super(authConfig, callback, requestCode);
    }
    @Override
  public boolean a(Activity activity) {
        final Intent intent = new Intent(activity, OAuthActivity.class);
        intent.putExtra("auth_config",b);
        activity.startActivityForResult(intent, a);
        return true;
    }
}
