package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallenia.data.network.retrofit.service.PlaybackQueueService;
import com.zallenia.player.exo_player.PlayerService;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The player screen's state: the media id the player service plays, its episode (from the service,
 * or else from the backend), the episode's themes and content, the current theme and its title,
 * and the play-next and recommendation lists.
 */
public class PlayerViewModel extends FeedViewModel implements EpisodeDataProvider {

    public final EpisodeRepository episodeRepository = AppHelper.sharedInstance.getEpisodeRepository();

    public final MutableLiveData<String> mediaId = new MutableLiveData<>();
    public final MutableLiveData<Episode2> currentEpisode = new MutableLiveData<>();
    /** The same value as currentEpisode: the screen observes it under this name. */
    public final LiveData<Episode2> episode = currentEpisode;
    public final MutableLiveData<List<ThemeItem>> themes = new MutableLiveData<>();
    public final MutableLiveData<List<ContentItem>> contentItems = new MutableLiveData<>();
    public final MutableLiveData<String> currentThemeId = new MutableLiveData<>();
    public final MutableLiveData<List<Episode2>> playNextEpisodes = new MutableLiveData<>();
    public final MutableLiveData<List<Episode2>> recommendations = new MutableLiveData<>();
    /** The one-off events the screen consumes: the errors. */
    public final LiveData<ApiError> events = errorEvents;
    /** The current theme's name, or the episode title when there is no current theme. */
    public final MediatorLiveData<String> currentThemeTitle = new MediatorLiveData<>();

    public PlayerViewModel() {
        currentThemeTitle.addSource(currentEpisode, v -> updateThemeTitle());
        currentThemeTitle.addSource(themes, v -> updateThemeTitle());
        currentThemeTitle.addSource(currentThemeId, v -> updateThemeTitle());
    }

    private void updateThemeTitle() {
        currentThemeTitle.setValue(DownloadController.getDisplayTitle(
                currentEpisode.getValue(), themes.getValue(), currentThemeId.getValue()));
    }

    public List<ThemeItem> getThemes() {
        return themes.getValue();
    }

    public List<ContentItem> getContentItems() {
        return contentItems.getValue();
    }

    public int getCurrentThemeIndex() {
        return DownloadController.indexOfId(getThemes(), currentThemeId.getValue());
    }

    /**
     * A new media id loads its episode: the service's when it plays that id, otherwise the
     * backend's (GET episodes/{id}). A null id clears the episode.
     */
    public void setMediaId(String id) {
        if (Objects.equals(id, mediaId.getValue()) && (id == null || currentEpisode.getValue() != null && id.equals(currentEpisode.getValue().episodeId))) {
            return;
        }
        mediaId.setValue(id);
        if (id == null) {
            currentEpisode.setValue(null);
            return;
        }
        loadLists(id);
        final PlayerService service = ((PlayerServiceManager) DownloadController.sessionHolder).service;
        final Episode2 playing = service != null ? service.currentEpisode.getValue() : null;
        if (playing != null && Objects.equals(playing.episodeId, id)) {
            currentEpisode.setValue(playing);
            return;
        }
        EpisodePresenter2.episodeService().getEpisodeById(id).enqueue(new Callback<EpisodeWithPodcastEntity>() {
            @Override
            public void onResponse(Call<EpisodeWithPodcastEntity> call, Response<EpisodeWithPodcastEntity> response) {
                if (response.body() == null) {
                    errorEvents.post(ErrorCodes.genericError);
                    return;
                }
                final List<Episode2> episodes = EpisodeModelMapper.getInstance()
                        .map(java.util.Collections.singletonList(response.body()));
                if (!episodes.isEmpty() && Objects.equals(id, mediaId.getValue())) {
                    currentEpisode.postValue(episodes.get(0));
                }
            }

            @Override
            public void onFailure(Call<EpisodeWithPodcastEntity> call, Throwable t) {
                errorEvents.post(ErrorCodes.genericError);
            }
        });
    }

    /**
     * The episode's themes (GET episodes/{id}/themes), its recommendations (GET
     * episodes/{id}/similar) and the listener's play-next queue (GET users/me/queue).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loadLists(final String id) {
        EpisodePresenter2.themeService().getThemesByEpisodeId(id).enqueue(new Callback<List<ThemeInfo>>() {
            @Override
            public void onResponse(Call<List<ThemeInfo>> call, Response<List<ThemeInfo>> response) {
                if (!Objects.equals(id, mediaId.getValue())) {
                    return;
                }
                final List<ThemeItem> items = ThemeItem.fromInfos(id, response.body());
                themes.postValue(items);
                // the expanded sheet's contents list is the themes' table (PlayerContentThemesListAdapter)
                contentItems.postValue((List) items);
            }

            @Override
            public void onFailure(Call<List<ThemeInfo>> call, Throwable t) {
                if (Objects.equals(id, mediaId.getValue())) {
                    themes.postValue(null);
                    contentItems.postValue(null);
                }
            }
        });
        EpisodePresenter2.episodeService().getPlayerRecommendations(id, 10).enqueue(episodesInto(id, recommendations));
        final RetrofitClient client = RetrofitClient.getInstance();
        if (client.playbackQueueService == null) {
            client.playbackQueueService = client.retrofit.create(PlaybackQueueService.class);
        }
        client.playbackQueueService.updatePlaybackQueue().enqueue(episodesInto(id, playNextEpisodes));
    }

    /** Puts the episodes a call returns into target while id is still the one shown. */
    private Callback<List<EpisodeWithPodcastEntity>> episodesInto(final String id, final MutableLiveData<List<Episode2>> target) {
        return new Callback<List<EpisodeWithPodcastEntity>>() {
            @Override
            public void onResponse(Call<List<EpisodeWithPodcastEntity>> call, Response<List<EpisodeWithPodcastEntity>> response) {
                if (response.isSuccessful() && Objects.equals(id, mediaId.getValue())) {
                    target.postValue(EpisodeModelMapper.getInstance().map(response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<EpisodeWithPodcastEntity>> call, Throwable t) {
            }
        };
    }
}
