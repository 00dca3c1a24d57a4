package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * The episode actions' default bodies, which the view models (CompilationViewModel,
 * SearchViewModel2, the episode screens') call by name: queue changes on the server's queue,
 * likes and subscriptions through their repositories' pending tables and workers, played state in
 * the listener's local store, opening an episode or podcast screen. What needs
 * the episode row itself (play, download, share with its link) is done by the row's binder and
 * menu, so here it is only logged; the search screen's clicks have no default work.
 */
public final class EpisodeDataProviderDefaults {
    private EpisodeDataProviderDefaults() {
    }

    /** PUT users/me/queue: the server's one way into the queue puts the episode first. */
    public static void addToQueue(EpisodeDataProvider provider, String episodeId) {
        JsonObject body = new JsonObject();
        body.addProperty("episodeId", episodeId);
        ApiCalls.enqueue(EpisodePresenter2.queueService().addToNextPlaybackQueue(body), IGNORE, null);
    }

    public static void removeFromQueue(EpisodeDataProvider provider, String episodeId) {
        AppHelper.sharedInstance.getEpisodeRepository().removeFromQueue(episodeId);
    }

    /** A like (true) or unlike waits in pending_episode_like; EpisodeLikesWorker sends it. */
    public static void like(EpisodeDataProvider provider, String episodeId, boolean like) {
        EpisodeRepositoryImpl repository = (EpisodeRepositoryImpl) AppHelper.sharedInstance.getEpisodeRepository();
        if (like) {
            repository.likeEpisode(episodeId, errors(provider));
        } else {
            repository.unlikeEpisode(episodeId, errors(provider));
        }
    }

    /** A subscribe (true) or unsubscribe waits in pending_podcast_subscription; its worker sends it. */
    public static void subscribe(EpisodeDataProvider provider, String podcastId, boolean subscribe) {
        ((PodcastRepositoryImpl) AppHelper.sharedInstance.getPodcastRepository())
                .setSubscribed(podcastId, subscribe, errors(provider));
    }

    private static MutableLiveEvent<ApiError> errors(EpisodeDataProvider provider) {
        return provider instanceof BaseViewModel ? ((BaseViewModel) provider).requestError : null;
    }

    /**
     * Recorded as a play is (listened now; PUT users/me/history stores the episode and its podcast),
     * and it starts over next time, as PlayQueue.markPlayed leaves an episode played to its end.
     */
    public static void markAsPlayed(EpisodeDataProvider provider, String episodeId) {
        PlayQueue queue = (PlayQueue) AppHelper.sharedInstance.getCacheProvider();
        queue.addToHistory(episodeId);
        queue.savePosition(episodeId, 0L);
    }

    public static void markAsUnplayed(EpisodeDataProvider provider, String episodeId) {
        AppHelper.sharedInstance.getEpisodeRepository().markUnplayed(episodeId);
    }

    public static void openEpisode(EpisodeDataProvider provider, Context context, String episodeId) {
        new PodcastIntents(context.getPackageName()).openEpisode(context, episodeId, true);
    }

    public static void openPodcast(EpisodeDataProvider provider, Context context, String podcastId) {
        new PodcastIntents(context.getPackageName()).openPodcast(context, podcastId, true);
    }

    public static void onEpisodeClicked(EpisodeDataProvider provider, Context context, String episodeId) {
        openEpisode(provider, context, episodeId);
    }

    public static void onPodcastClicked(EpisodeDataProvider provider, Context context, String podcastId) {
        openPodcast(provider, context, podcastId);
    }

    public static void playEpisode(EpisodeDataProvider provider, String episodeId) {
        provider.unsupported("playEpisode");
    }

    public static void downloadEpisode(EpisodeDataProvider provider, String episodeId) {
        provider.unsupported("downloadEpisode");
    }

    public static void downloadEpisode(EpisodeDataProvider provider, Context context, String episodeId) {
        provider.unsupported("downloadEpisode");
    }

    public static void pauseEpisode(EpisodeDataProvider provider, String episodeId) {
        provider.unsupported("pauseEpisode");
    }

    public static void cancelDownload(EpisodeDataProvider provider, String episodeId) {
        provider.unsupported("cancelDownload");
    }

    public static void deleteDownload(EpisodeDataProvider provider, String episodeId) {
        provider.unsupported("deleteDownload");
    }

    public static void toggleFavorite(EpisodeDataProvider provider, String episodeId) {
        provider.unsupported("toggleFavorite");
    }

    public static void shareEpisode(EpisodeDataProvider provider, Context context, String episodeId) {
        provider.unsupported("shareEpisode");
    }

    public static void onShareClicked(EpisodeDataProvider provider, Context context, String id) {
        provider.unsupported("onShareClicked");
    }

    public static void onQueryClicked(EpisodeDataProvider provider, String query) {
    }

    public static void onSuggestionClicked(EpisodeDataProvider provider, String query) {
    }

    public static void onCategoryClicked(EpisodeDataProvider provider, String categoryId) {
    }

    public static void onSearchSubmitted(EpisodeDataProvider provider, String query) {
    }

    public static void onFilterChanged(EpisodeDataProvider provider, String filter) {
    }

    public static void onCategorySelected(EpisodeDataProvider provider, String categoryId) {
    }

    public static void onDurationSelected(EpisodeDataProvider provider, String duration) {
    }

    public static void onHistoryCleared(EpisodeDataProvider provider, String query) {
    }

    /** A queue change the row already shows: nothing more to do with the answer. */
    static final ApiCalls.Listener<Object> IGNORE = new ApiCalls.Listener<Object>() {
        @Override
        public void onSuccess(PageHeader header, Object data) {
        }

        @Override
        public void onFailure(com.zallenia.data.network.net_exception.NetException exception) {
            android.util.Log.w("EpisodeActions", "queue change failed: " + exception.netErrorMessage);
        }
    };
}
