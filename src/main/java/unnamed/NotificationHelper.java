/*
 * Static helpers for notification channels, posting notifications and opening app screens by
 * intent action, plus an entry point that starts app initialization in the background. The static
 * navigator and startupCallbacks are read without null checks by the open methods,
 * showNotification and initialize, so they must be assigned first. The channel helpers do nothing
 * and return false below API 26, where notification channels do not exist.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.zallenia.R;

public final class NotificationHelper {
    public static StartupCallbacks startupCallbacks;
    public static PodcastIntents navigator;

    /**
     * Resolves both string resources first, then creates the channel with badges turned off.
     */
    public static boolean createChannelWithResId(Context context, String channelId, int nameRes, int descriptionRes, int importance) {
        String name = context.getString(nameRes);
        String description = context.getString(descriptionRes);
        return createNotificationChannel(context, channelId, name, description, importance, false);
    }

    /**
     * Importance is fixed at 3, NotificationManager.IMPORTANCE_DEFAULT; the caller chooses only
     * whether badges show.
     */
    public static boolean createChannelWithImportance(Context context, String channelId, int nameRes, int descriptionRes, boolean showBadge) {
        String name = context.getString(nameRes);
        String description = context.getString(descriptionRes);
        return createNotificationChannel(context, channelId, name, description, 3, showBadge);
    }

    /**
     * Returns true only when the channel was passed to the manager; false on APIs below 26 or when
     * no notification service is available.
     */
    public static boolean createNotificationChannel(Context context, String channelId, CharSequence name, String description, int importance, boolean showBadge) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            channel.setShowBadge(showBadge);
            // Full notification content is shown on the lock screen.
            channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                return true;
            }
        }

        return false;
    }

    public static NotificationBuilder createNotificationBuilder(Context context, String channelId) {
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.notification.icon = R.drawable.ic_notification;
        // Sets visibility to 1, the same value as the VISIBILITY_PUBLIC used for channels above.
        builder.visibility = 1;
        return builder;
    }

    /**
     * True only on API 26 or later, for a non-empty id whose channel the manager already knows; it
     * does not look at whether the channel is blocked.
     */
    public static boolean isChannelEnabled(Context context, String id) {
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }

        if (ValidationUtils.isEmptyText(id)) {
            return false;
        }

        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.getNotificationChannel(id) != null;
    }

    public static void openDiscover(Context context) {
        PodcastIntents intents = navigator;
        intents.startSafely(context, intents.createIntent("com.zallenia.intent.action.open.DISCOVER"));
    }

    public static void showNotification(Context context, String podcastId) {
        // Hands the podcast id to navigator.openPodcast with its boolean argument set to true.
        navigator.openPodcast(context, podcastId, true);
    }

    public static void openPremiumOffer(Context context) {
        PodcastIntents intents = navigator;
        intents.startSafely(context, intents.createIntent("com.zallenia.intent.action.open.PREMIUM_OFFER"));
    }

    public static void openSearch(Context context) {
        PodcastIntents intents = navigator;
        intents.startSafely(context, intents.createIntent("com.zallenia.intent.action.open.SEARCH"));
    }

    public static void openSignIn(Context context) {
        PodcastIntents intents = navigator;
        intents.startSafely(context, intents.createIntent("com.zallenia.intent.action.open.SIGN_IN"));
    }

    /**
     * Checks the inputs, then runs InitTask on the shared executor with the application context
     * and id; completion is reported through an InitCompletionHandler that wraps startupCallbacks
     * and the listener.
     */
    public static void initialize(Context context, StartupCallbacks.Listener listener) {
        // The cast requires startupCallbacks to be a StartupCallbacksImpl, or it throws
        // ClassCastException.
        StartupCallbacksImpl callbacks = (StartupCallbacksImpl) startupCallbacks;
        InitCompletionHandler completionHandler = new InitCompletionHandler(callbacks, listener);
        final int versionCode = Versions.CODE;
        Preconditions2.requireNotNull(context, "context");
        Preconditions2.requireNotNull(completionHandler, "completionHandler");
        String applicationId = ApplicationUtils.getApplicationId(context);
        Preconditions2.requireNotNull(applicationId, "applicationId");
        // Switching to the application context keeps the background task from holding on to an
        // Activity.
        context = context.getApplicationContext();
        AppGlobals.getExecutor().execute(new InitTask(context, applicationId, completionHandler));
    }

    public static void notify(Context context, int id, Notification notification) {
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When the notification service is unavailable, nothing is posted and no error is raised.
        if (systemService != null) {
            systemService.notify(id, notification);
        }
    }
}
