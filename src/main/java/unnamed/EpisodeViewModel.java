/*
 * View model that holds a list of episode IDs and exposes the matching episodes as live data.
 * Setting episodeIdsLive drives episodesSource through a switchMap with EpisodeIdsMapper, and
 * refreshEpisodes fetches the current IDs again from the remote API. Per-episode actions such as
 * queueing, playback, downloads and sharing are forwarded to EpisodeDataProviderDefaults with this
 * view model as the provider.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public class EpisodeViewModel extends BaseViewModel implements EpisodeDataProvider {
    /**
     * Both repositories are read from the shared AppHelper instance when the view model is built,
     * so that instance must already exist.
     */
    public final EpisodeRepository episodeRepository = AppHelper.sharedInstance.getEpisodeRepository();
    public final PodcastRepository downloadRepository = AppHelper.sharedInstance.getPodcastRepository();
    public final LiveData<List<Episode2>> episodesLive = new MutableLiveEvent<>(new ArrayList<>());
    /**
     * The list of IDs that selects which episodes are shown; each new value re-runs the mapping in
     * episodesSource.
     */
    public final MutableLiveEvent<List<String>> episodeIdsLive = new MutableLiveEvent<>();
    /**
     * Each new ID list switches to the live data that EpisodeIdsMapper produces for that list, and
     * the previous source is dropped.
     */
    public final LiveData<List<Episode2>> episodesSource =
            CursorUtil.switchMap(CursorUtil.toLiveData(episodeIdsLive), new EpisodeIdsMapper(this));

    @Override
    public RequestScope getRequestScope() {
        return requestScope;
    }

    @Override
    public EpisodeRepository getEpisodeRepository() {
        return episodeRepository;
    }

    @Override
    public PodcastRepository getDownloadRepository() {
        return downloadRepository;
    }

    @Override
    public void refreshEpisodes() {
        List<String> currentIds = episodeIdsLive.getValue();
        // An unset or empty ID list skips the network call entirely.
        if (!ValidationUtils.isEmptyCollection(currentIds)) {
            // Casts to the concrete implementations to reach the remote source and its API; any
            // other repository implementation fails here with ClassCastException.
            EpisodeRepositoryImpl repository = (EpisodeRepositoryImpl) episodeRepository;
            // Ties the response handling to this view model's request scope.
            ScopedReference scope = new ScopedReference<>(requestScope);
            EpisodeRemoteSource remoteSource = repository.remoteSource;
            // Copies the IDs so a later change to the live value cannot alter the request being
            // built.
            ArrayList<String> ids = new ArrayList<>(currentIds);
            EpisodesCallback callback = new EpisodesCallback(repository, repository, scope, ResultMappers.episodeMapper());
            EpisodeRemoteSourceImpl remote = (EpisodeRemoteSourceImpl) remoteSource;
            // All IDs go into one request as a single joined string rather than one call per
            // episode.
            String joinedIds = AppHelper.join(ids);
            // Results reach the repository through EpisodesCallback using the episode mapper, and
            // errors go to the default error handler.
            CallUtils.enqueue(remote.api.getEpisodesByIds(joinedIds), callback, ErrorHandlers.defaultHandler());
        }
    }

    @Override
    public void addToQueue(String s) {
        EpisodeDataProviderDefaults.addToQueue(this, s);
    }

    @Override
    public void removeFromQueue(String s) {
        EpisodeDataProviderDefaults.removeFromQueue(this, s);
    }

    @Override
    public void markAsPlayed(String s) {
        EpisodeDataProviderDefaults.markAsPlayed(this, s);
    }

    @Override
    public void downloadEpisode(Context context, String s) {
        EpisodeDataProviderDefaults.downloadEpisode(this, context, s);
    }

    @Override
    public void shareEpisode(Context context, String s) {
        EpisodeDataProviderDefaults.shareEpisode(this, context, s);
    }

    @Override
    public void markAsUnplayed(String s) {
        EpisodeDataProviderDefaults.markAsUnplayed(this, s);
    }

    @Override
    public void playEpisode(String s) {
        EpisodeDataProviderDefaults.playEpisode(this, s);
    }

    @Override
    public void pauseEpisode(String s) {
        EpisodeDataProviderDefaults.pauseEpisode(this, s);
    }

    @Override
    public void deleteDownload(String s) {
        EpisodeDataProviderDefaults.deleteDownload(this, s);
    }

    @Override
    public void cancelDownload(String s) {
        EpisodeDataProviderDefaults.cancelDownload(this, s);
    }

    @Override
    public void openEpisode(Context context, String s) {
        EpisodeDataProviderDefaults.openEpisode(this, context, s);
    }
}
