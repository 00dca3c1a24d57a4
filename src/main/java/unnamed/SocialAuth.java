package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.twitter.sdk.android.core.identity.OAuthActivity;

/**
 * Starts a provider's sign-in screen for a result (request codes: Google 4398, Facebook 12489,
 * Twitter 5912, Apple 1893) and turns the result into a SocialResult for the waiting callback.
 */
public final class SocialAuth {
    public static final Registrable GOOGLE = new Provider(4398);
    public static final Registrable FACEBOOK = new Provider(12489);
    public static final Registrable TWITTER = new Provider(5912);

    /** The screen waiting for a provider's result (one sign-in at a time). */
    static SocialAuthCallback pending;

    private SocialAuth() {
    }

    public static void loginWithGoogle(Activity activity, SocialAuthCallback callback) {
        GoogleSignInOptions options = new GoogleSignInOptions(3, null, null, true, false, false,
                activity.getPackageName(), null, null, null);
        start(activity, callback, GoogleSignInUtils.getSignInIntent2(activity, options), GOOGLE);
    }

    public static void loginWithFacebook(Activity activity, SocialAuthCallback callback) {
        start(activity, callback, new Intent(activity, FacebookActivity.class), FACEBOOK);
    }

    public static void loginWithTwitter(Activity activity, SocialAuthCallback callback) {
        start(activity, callback, new Intent(activity, OAuthActivity.class), TWITTER);
    }

    private static void start(Activity activity, SocialAuthCallback callback, Intent intent, Registrable provider) {
        pending = callback;
        activity.startActivityForResult(intent, provider.getRequestCode());
    }

    /**
     * Hands a provider's result to the waiting callback: true when the request code was a
     * provider's. A cancelled sign-in reaches onError flagged (the screens stay silent on it).
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Registrable provider = requestCode == 4398 ? GOOGLE
                : requestCode == 12489 ? FACEBOOK
                : requestCode == 5912 ? TWITTER : null;
        if (provider == null) {
            return false;
        }
        SocialAuthCallback callback = pending;
        pending = null;
        if (callback == null) {
            return true;
        }
        SocialResult result = resultCode == Activity.RESULT_OK && data != null ? read(provider, data) : null;
        if (result == null || AppUtils.isEmptyText(result.token)) {
            callback.onError(provider, new FlaggedException("Sign-in cancelled", true));
        } else {
            callback.handleAction(provider, result);
        }
        return true;
    }

    private static SocialResult read(Registrable provider, Intent data) {
        if (provider == GOOGLE) {
            GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
            return account == null ? null : new SocialResult(account.getIdToken(), null, null);
        } else if (provider == FACEBOOK) {
            return new SocialResult(data.getStringExtra("access_token"), null, null);
        }
        return new SocialResult(data.getStringExtra("tk"), null, data.getStringExtra("ts"));
    }

    /** A provider, told apart by its request code. */
    static final class Provider implements Registrable {
        private final int requestCode;

        Provider(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public int getRequestCode() {
            return requestCode;
        }
    }
}
