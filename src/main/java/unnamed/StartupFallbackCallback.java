package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * Where an offline first launch goes once start-up is done: the deferred link's screen when there
 * is one, otherwise the main screen (onboarding needs the network).
 */
public class StartupFallbackCallback implements StartupCallbacks.Listener {
    public final Activity activity;

    public StartupFallbackCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitialized(Uri link, Bundle linkData) {
        DeepLinkHandler handler = (DeepLinkHandler) NotificationHelper.startupCallbacks;
        if (linkData != null && handler.openScreen(activity, linkData, false)) {
            return;
        }
        openDefault();
    }

    public void openDefault() {
        PodcastIntents intents = NotificationHelper.navigator;
        intents.startSafely(activity, intents.createIntent("com.zallenia.intent.action.open.MAIN"));
    }
}
