package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The episode actions a list's view model offers to its rows and their overflow menu. Like,
 * subscribe, the queue and the played state are the same in every list (EpisodeDataProviderDefaults);
 * a view model overrides what it does its own way (the queue page its queue), and the actions no
 * view model offers are logged and dropped.
 */
public interface EpisodeDataProvider {

    // What the episode rows and menu call.

    default void markPlayed(String episodeId) {
        markAsPlayed(episodeId);
    }

    default void markUnplayed(String episodeId) {
        markAsUnplayed(episodeId);
    }

    default void addToQueue(Context context, String episodeId) {
        addToQueue(episodeId);
    }

    default void removeFromQueue(Context context, String episodeId) {
        removeFromQueue(episodeId);
    }

    /** The menu has already started the download; view models may refresh what they show. */
    default void onDownloadStarted(String episodeId) {
    }

    default void refreshDownloadState(String episodeId) {
    }

    default void playNext(Context context, String episodeId) {
        EpisodeDataProviderDefaults.addToQueue(this, episodeId);
    }

    default void like(String episodeId) {
        EpisodeDataProviderDefaults.like(this, episodeId, true);
    }

    default void unlike(String episodeId) {
        EpisodeDataProviderDefaults.like(this, episodeId, false);
    }

    default void subscribe(String podcastId) {
        EpisodeDataProviderDefaults.subscribe(this, podcastId, true);
    }

    default void unsubscribe(String podcastId) {
        EpisodeDataProviderDefaults.subscribe(this, podcastId, false);
    }

    default void unsupported(String action) {
        Log.w("EpisodeDataProvider", getClass().getSimpleName() + " does not offer " + action);
    }

    // What the implementing view models provide (each overrides its own part).

    default Object getRequestScope() {
        return null;
    }

    default Object getEpisodeRepository() {
        return null;
    }

    default Object getDownloadRepository() {
        return null;
    }

    default Object getCallback() {
        return null;
    }

    default Object getNavigator() {
        return null;
    }

    default Object getPlayer() {
        return null;
    }

    default Object getResultCallback() {
        return null;
    }

    default Object getHistoryStore() {
        return null;
    }

    default Object getSettingsStore() {
        return null;
    }

    default void refreshEpisodes() {
    }

    default void loadCompilation() {
    }

    default void reset() {
    }

    default void addToQueue(String id) {
        EpisodeDataProviderDefaults.addToQueue(this, id);
    }

    default void removeFromQueue(String id) {
        EpisodeDataProviderDefaults.removeFromQueue(this, id);
    }

    default void markAsPlayed(String id) {
        EpisodeDataProviderDefaults.markAsPlayed(this, id);
    }

    default void markAsUnplayed(String id) {
        EpisodeDataProviderDefaults.markAsUnplayed(this, id);
    }

    default void playEpisode(String id) {
    }

    default void pauseEpisode(String id) {
    }

    default void deleteDownload(String id) {
    }

    default void cancelDownload(String id) {
    }

    default void downloadEpisode(String id) {
    }

    default void toggleFavorite(String id) {
    }

    default void onQueryClicked(String id) {
    }

    default void onSuggestionClicked(String id) {
    }

    default void onCategoryClicked(String id) {
    }

    default void onSearchSubmitted(String id) {
    }

    default void onFilterChanged(String id) {
    }

    default void onCategorySelected(String id) {
    }

    default void onDurationSelected(String id) {
    }

    default void onHistoryCleared(String id) {
    }

    default void downloadEpisode(Context context, String id) {
    }

    default void shareEpisode(Context context, String id) {
    }

    default void openEpisode(Context context, String id) {
    }

    default void openPodcast(Context context, String id) {
    }

    default void onEpisodeClicked(Context context, String id) {
    }

    default void onPodcastClicked(Context context, String id) {
    }

    default void onShareClicked(Context context, String id) {
    }
}
