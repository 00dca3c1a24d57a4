package unnamed;

import android.content.Context;

import com.zallenia.R;

/** Creates the fallback channel that push notifications with no known channel land on. */
public final class DefaultChannelCreator {
    private DefaultChannelCreator() {
    }

    public static boolean createDefaultChannel(Context context) {
        return NotificationHelper.createChannelWithImportance(context, "fcm_fallback_notification_channel",
                R.string.notification_fallback_chanel_name, R.string.notification_fallback_chanel_name, true);
    }
}
