package unnamed;

import android.content.Context;

/** Onboarding (which ends in sign-in) is for a listener who is not signed in. */
public final class Onboarding {
    private Onboarding() {
    }

    public static boolean needsOnboarding(Context context) {
        return !AppHelper.sharedInstance.getUserRepository().isLoggedIn();
    }
}
