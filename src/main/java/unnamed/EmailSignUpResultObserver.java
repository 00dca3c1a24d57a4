package unnamed;

import com.zallenia.auth.EmailConfirmationActivity;
import com.zallenia.auth.EmailSignUpActivity;

/**
 * A finished email sign-up: a confirmed account leaves the sign-in screens, an unconfirmed one
 * opens the email confirmation screen (as AlreadyExistEmailListener does).
 */
public final class EmailSignUpResultObserver implements ChangeObserver {
    public final EmailSignUpActivity activity;

    public EmailSignUpResultObserver(EmailSignUpActivity activity) {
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
