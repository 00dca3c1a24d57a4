package unnamed;

import android.content.Context;

/**
 * The podcast and episode actions of a content screen's view model (the series screen): each runs
 * through the repositories the view model provides (see {@link PodcastActionDefaults}).
 */
public interface PodcastActionHandler {
    ResultCallback3 getCallback();

    CacheRepository getCacheRepository();

    PodcastRepository getPodcastRepository();

    void refresh();

    void release();

    void subscribe(String podcastId);

    void unsubscribe(String podcastId);

    void like(String episodeId);

    void unlike(String episodeId);

    void shareEpisode(Context context, String link);

    void sharePodcast(Context context, String link);

    void addToQueue(String episodeId);

    void removeFromQueue(String episodeId);

    void playEpisode(String episodeId);

    void markAsListened(String episodeId);

    void openLink(Context context, String link);
}
