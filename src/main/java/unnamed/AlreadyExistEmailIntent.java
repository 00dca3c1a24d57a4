package unnamed;

import android.content.Context;

/** EmailIntent under the name the sign-up screen uses for the already-registered-email screen. */
public final class AlreadyExistEmailIntent extends EmailIntent {
    public AlreadyExistEmailIntent(Context context, Class cls, String email) {
        super(context, cls, email);
    }
}
