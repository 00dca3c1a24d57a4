package unnamed;

import android.content.Intent;

/** Opens an episode in the app: the action, the app's package and the episode id extra. */
public final class OpenEpisodeIntent extends Intent {
    public OpenEpisodeIntent(DownloadNotificationHelper helper, String action, String episodeId) {
        super(action);
        setPackage(helper.context.getPackageName());
        putExtra("app.intent.extra.EPISODE_ID", episodeId);
    }
}
