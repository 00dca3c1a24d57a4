/*
 * Reacts to a resolved link by taking one of four paths and sending an open-link event whose flags
 * record the path: when isComplete is set the activity finishes, a user needing onboarding goes to
 * the onboarding screen, non-null link info opens its screen through the DeepLinkHandler, and
 * otherwise StartActivity opens.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zallenia.entry.NavigationActivity;
import com.zallenia.entry.StartActivity;

/**
 * Simple callback to handle links
 */
public final class NavigationCallback implements LinkResolver.Callback {

    public final NavigationActivity activity;

    public NavigationCallback(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void navigate (Uri link, Bundle linkInfo, boolean isComplete) {
        NavigationActivity activity = this.activity;

        if (isComplete) {
            activity.finish();

            AppHelper.buildOpenLinkEvent(link, false, false, true, linkInfo).send();
        } else if (Onboarding.needsOnboarding(activity)) {
            Intent intent = NotificationHelper.navigator.createIntent("com.zallenia.intent.action.open.ONBOARDING");
            if (linkInfo != null) {
                intent.putExtras(linkInfo);
            }
            NotificationHelper.navigator.startSafely(activity, intent);
            AppHelper.buildOpenLinkEvent(link, true, true, false, linkInfo).send();
        } else if (linkInfo != null) {
            ((DeepLinkHandler) NotificationHelper.startupCallbacks).openScreen(activity,linkInfo, false);
            AppHelper.buildOpenLinkEvent(link, true, false, false, linkInfo).send();
        } else {
            // Fallback when isComplete is false and there is no link info.
            Intent intent = new Intent(activity, StartActivity.class);
            activity.startActivity(intent);
            AppHelper.buildOpenLinkEvent(link, false, false, false, null).send();
        }
    }
}
