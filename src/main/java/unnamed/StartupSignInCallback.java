package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Where an online start goes once start-up is done: the deferred link's screen; else the link of
 * the notification that started the app ("actionType" with "internalLink" or "externalLink");
 * else onboarding for a listener who is not signed in (once); else the main screen.
 */
public class StartupSignInCallback extends StartupFallbackCallback {

    public StartupSignInCallback(Activity activity) {
        super(activity);
    }

    @Override
    public void openDefault() {
        Intent intent = activity.getIntent();
        String action = intent != null ? intent.getStringExtra("actionType") : null;
        if ("openInternalLink".equals(action)) {
            String url = intent.getStringExtra("internalLink");
            DeepLinkHandler handler = (DeepLinkHandler) NotificationHelper.startupCallbacks;
            if (!AppUtils.isEmptyText(url) && handler.isElisionUri(Uri.parse(url))
                    && handler.openScreen(activity, handler.parseUri(Uri.parse(url)), false)) {
                return;
            }
        } else if ("openExternalLink".equals(action)) {
            String url = intent.getStringExtra("externalLink");
            if (!AppUtils.isEmptyText(url)) {
                AppUtils.openLink(activity, url);
                return;
            }
        }
        if (Onboarding.needsOnboarding(activity)) {
            Onboarding.open(activity);
            return;
        }
        super.openDefault();
    }
}
