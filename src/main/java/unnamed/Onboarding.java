package unnamed;

import android.content.Context;

/**
 * Onboarding (which ends in sign-in, or is skipped) is for a listener who is not signed in and has
 * not been sent through it from the start screen yet.
 */
public final class Onboarding {
    private Onboarding() {
    }

    public static boolean needsOnboarding(Context context) {
        return !AppHelper.sharedInstance.getUserRepository().isLoggedIn()
                && !context.getSharedPreferences("app_start_config", Context.MODE_PRIVATE).getBoolean("onboarding_shown", false);
    }

    /** Opens onboarding from the start screen; later starts go to the main screen. */
    public static void open(Context context) {
        context.getSharedPreferences("app_start_config", Context.MODE_PRIVATE).edit().putBoolean("onboarding_shown", true).apply();
        PodcastIntents intents = NotificationHelper.navigator;
        intents.startSafely(context, intents.createIntent("com.zallenia.intent.action.open.ONBOARDING"));
    }
}
