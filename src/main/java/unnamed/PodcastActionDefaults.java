package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * What a content screen's podcast and episode actions do: subscriptions and likes are recorded at
 * once and replayed to the server by their workers; the queue and played state change on the
 * device; an episode plays in the player; links open in the browser or the share sheet.
 */
public final class PodcastActionDefaults {
    private PodcastActionDefaults() {
    }

    public static void subscribe(PodcastActionHandler host, String podcastId) {
        ((PodcastRepositoryImpl) host.getPodcastRepository()).setSubscribed(podcastId, true, errors(host));
    }

    public static void unsubscribe(PodcastActionHandler host, String podcastId) {
        ((PodcastRepositoryImpl) host.getPodcastRepository()).setSubscribed(podcastId, false, errors(host));
    }

    public static void like(PodcastActionHandler host, String episodeId) {
        host.getCacheRepository().likeEpisode(episodeId, errors(host));
    }

    public static void unlike(PodcastActionHandler host, String episodeId) {
        host.getCacheRepository().unlikeEpisode(episodeId, errors(host));
    }

    public static void addToQueue(PodcastActionHandler host, String episodeId) {
        host.getCacheRepository().addToQueue(episodeId);
    }

    public static void removeFromQueue(PodcastActionHandler host, String episodeId) {
        host.getCacheRepository().removeFromQueue(episodeId);
    }

    public static void markAsListened(PodcastActionHandler host, String episodeId) {
        host.getCacheRepository().markPlayed(episodeId);
    }

    public static void playEpisode(PodcastActionHandler host, String episodeId) {
        DownloadController.play(episodeId);
    }

    public static void shareEpisode(PodcastActionHandler host, Context context, String link) {
        share(context, link);
    }

    public static void sharePodcast(PodcastActionHandler host, Context context, String link) {
        share(context, link);
    }

    /** Opens the link in the browser; an empty link does nothing. */
    public static void openLink(PodcastActionHandler host, Context context, String link) {
        if (!AppUtils.isEmptyText(link)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    private static MutableLiveEvent<ApiError> errors(PodcastActionHandler host) {
        return host instanceof BaseViewModel ? ((BaseViewModel) host).requestError : null;
    }

    private static void share(Context context, String link) {
        if (!AppUtils.isEmptyText(link)) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            start(context, Intent.createChooser(intent, null));
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app can open it: nothing happens
        }
    }
}
