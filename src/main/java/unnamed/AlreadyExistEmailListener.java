/*
 * Reacts to a Boolean change on the activity: true lets the activity proceed, false opens email
 * confirmation from it.
 */
package unnamed;

import com.zallenia.auth.AlreadyExistEmailActivity;
import com.zallenia.auth.EmailConfirmationActivity;

public final class AlreadyExistEmailListener implements ChangeObserver {
    public final AlreadyExistEmailActivity activity;

    public AlreadyExistEmailListener(AlreadyExistEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object tMessage) {
        AlreadyExistEmailActivity alreadyExistEmailActivity = activity;
        // The message must be a non-null Boolean, because the cast and the unboxing in the test
        // below depend on it.
        Boolean it = (Boolean) tMessage;

        if (it) {
            alreadyExistEmailActivity.proceed();
        } else {
            EmailConfirmationActivity.start(alreadyExistEmailActivity);
        }
    }
}
