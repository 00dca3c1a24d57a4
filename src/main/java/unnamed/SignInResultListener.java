/*
 * Observer that ignores the emitted value and, on each change, makes the sign-in activity show the
 * home screen.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zallenia.auth.SocialSignInActivity;

public final class SignInResultListener implements Observer {
    public final SocialSignInActivity activity;

    @Override
    public final void onChanged(Object value) {
        this.activity.showHomeScreen();
    }

    public SignInResultListener(SocialSignInActivity socialSignInActivity) {
        this.activity = socialSignInActivity;
    }
}
