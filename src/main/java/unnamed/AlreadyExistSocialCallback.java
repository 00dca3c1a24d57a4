/*
 * Forwards each change notification to the stored activity's handleEvent and ignores the payload.
 * The payload is cast to Void, so only null is accepted without a ClassCastException.
 */
package unnamed;

import com.zallenia.auth.AlreadyExistSocialActivity;

public final class AlreadyExistSocialCallback implements ChangeListener {
    public final AlreadyExistSocialActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BaseAuthActivity screen = this.activity;
        Void ignored = (Void) obj;
        screen.handleEvent();
    }

    public AlreadyExistSocialCallback(AlreadyExistSocialActivity alreadyExistSocialActivity) {
        this.activity = alreadyExistSocialActivity;
    }
}
