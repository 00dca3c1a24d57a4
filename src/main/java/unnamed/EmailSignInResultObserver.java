package unnamed;

import com.zallenia.auth.EmailConfirmationActivity;
import com.zallenia.auth.EmailSignInActivity;

/**
 * A finished email sign-in: a confirmed account leaves the sign-in screens, an unconfirmed one
 * opens the email confirmation screen (as AlreadyExistEmailListener does).
 */
public final class EmailSignInResultObserver implements ChangeObserver {
    public final EmailSignInActivity activity;

    public EmailSignInResultObserver(EmailSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (Boolean.TRUE.equals(value)) {
            activity.proceed();
        } else {
            EmailConfirmationActivity.start(activity);
        }
    }
}
