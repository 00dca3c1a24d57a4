package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.TwitterException;

/**
 * Stand-in for Twitter Kit's sign-in handler base: a starts the sign-in for result under request
 * code a; the result comes back through {@link #handleOnActivityResult}, which turns the extras of
 * a successful OAuthActivity result into a session for the callback.
 */
public abstract class v04 {
    public final int a;
    public final TwitterAuthConfig b;
    public final TwitterCallback<UserRecord> callback;

    public v04(TwitterAuthConfig authConfig, TwitterCallback<UserRecord> callback, int requestCode) {
        this.b = authConfig;
        this.callback = callback;
        this.a = requestCode;
    }

    public abstract boolean a(Activity activity);

    /** Returns false when the request code is not this handler's. */
    public boolean handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != a) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("tk") != null) {
            Account2 token = new Account2(data.getStringExtra("tk"), data.getStringExtra("ts"));
            UserRecord session = new UserRecord(token, data.getLongExtra("user_id", 0L),
                    data.getStringExtra("screen_name"));
            callback.onSuccess(new l04<>(session, null));
        } else {
            callback.onApiError(new TwitterException("Authorize failed."));
        }
        return true;
    }
}
