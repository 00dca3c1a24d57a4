package unnamed;


import com.zallenia.data.network.net_exception.NetException;
import com.zallenia.data.network.retrofit.service.EpisodeService;
import com.zallenia.data.network.retrofit.service.PlaybackQueueService;
import com.zallenia.data.network.retrofit.service.PodcastService;
import com.zallenia.data.network.retrofit.service.ThemeService;

import java.util.Collections;
import java.util.List;

/**
 * The episode screen's view model: loads one episode with its podcast (GET episodes/{id}), its
 * themes, participants and original show notes, and runs the screen's menu actions: the shared
 * episode actions, and share; a theme's bookmark is added or removed on the server and the themes
 * are read again.
 */
public class EpisodePresenter2 extends BaseViewModel implements EpisodeDataProvider, BookmarkHandler {
    public final MutableLiveEvent<Episode2> episode = new MutableLiveEvent<>();
    public final MutableLiveEvent<List<ThemeInfo>> themes = new MutableLiveEvent<>();
    public final MutableLiveEvent<String> showNotes = new MutableLiveEvent<>();
    public final MutableLiveEvent<List<Participant>> participants = new MutableLiveEvent<>();
    public final MutableLiveEvent<ApiError> error = new MutableLiveEvent<>();
    public String episodeId;

    /** Reads the episode, its themes and show notes from the server. */
    public void load(String episodeId) {
        this.episodeId = episodeId;
        reloadEpisode();
        reloadThemes();
        ApiCalls.enqueue(PodcastViewModel.userService().getByEpisodeId(episodeId),
                new Listener<List<Participant>>(participants), PodcastViewModel::toParticipants);
        ApiCalls.enqueue(themeService().getEpisodeOriginalShowNotes(episodeId),
                new Listener<String>(showNotes), notes -> notes instanceof java.util.Map
                        ? java.util.Objects.toString(((java.util.Map<?, ?>) notes).get("originalShowNotes"), null) : null);
    }

    public void reloadThemes() {
        ApiCalls.enqueue(themeService().getThemesByEpisodeId(episodeId),
                new Listener<List<ThemeInfo>>(themes), null);
    }

    @Override
    public void onBookmarkChanged(String themeId, boolean add) {
        ResultCallback3 reload = new ResultCallback3() {
            @Override
            public void onSuccess() {
                reloadThemes();
            }

            @Override
            public void onFailure(ApiError failure) {
                error.postValue(failure);
            }
        };
        if (add) {
            new BookmarkRepository().addBookmark(themeId, reload);
        } else {
            new BookmarkRepository().removeBookmark(themeId, reload);
        }
    }

    public void reloadEpisode() {
        ApiCalls.enqueue(episodeService().getEpisodeById(episodeId), new Listener<Episode2>(episode),
                entity -> {
                    List<Episode2> list = EpisodeModelMapper.getInstance().map(Collections.singletonList(entity));
                    return list.isEmpty() ? null : list.get(0);
                });
    }

    /** The listener's episode state (played, queue) that the menu changes directly. */
    public Object getRepository() {
        return AppHelper.sharedInstance.getEpisodeRepository();
    }

    @Override
    public void subscribe(String podcastId) {
        setSubscribed(podcastId, true);
    }

    @Override
    public void unsubscribe(String podcastId) {
        setSubscribed(podcastId, false);
    }

    /** Stored and sent as every list's subscribe is; the screen shows the new state at once. */
    private void setSubscribed(String podcastId, boolean subscribe) {
        EpisodeDataProviderDefaults.subscribe(this, podcastId, subscribe);
        Episode2 e = episode.getValue();
        if (e == null) return;
        episode.setValue(new Episode2(e.episodeId, e.title, e.imageUrl, e.podcastId, e.podcastTitle, e.podcastImageUrl,
                e.seasonNumber, e.episodeNumber, e.isExplicit, e.isExclusive, e.isPremium, e.isRichAudio,
                e.publicationDate, e.duration, e.listenersCount, e.likesCount, e.commentsCount, e.sharesCount,
                e.audioUrl, e.link, e.lastPlayPosition, e.isLiked, e.isCommented, subscribe, e.listenedDateTime,
                e.isInQueue));
    }

    /** Counts a share of the episode on the server. */
    public void share(String episodeId) {
        ApiCalls.enqueue(episodeService().saveShare(episodeId), new ReloadListener(), null);
    }

    private static RetrofitClient client() {
        return RetrofitClient.getInstance();
    }

    static EpisodeService episodeService() {
        RetrofitClient client = client();
        if (client.episodeService == null) client.episodeService = client.retrofit.create(EpisodeService.class);
        return client.episodeService;
    }

    static PodcastService podcastService() {
        RetrofitClient client = client();
        if (client.podcastService == null) client.podcastService = client.retrofit.create(PodcastService.class);
        return client.podcastService;
    }

    public static ThemeService themeService() {
        RetrofitClient client = client();
        if (client.themeService == null) client.themeService = client.retrofit.create(ThemeService.class);
        return client.themeService;
    }

    static PlaybackQueueService queueService() {
        RetrofitClient client = client();
        if (client.playbackQueueService == null) {
            client.playbackQueueService = client.retrofit.create(PlaybackQueueService.class);
        }
        return client.playbackQueueService;
    }

    /** Puts a request's answer into a LiveData, or its failure into error. */
    private class Listener<D> implements ApiCalls.Listener<D> {
        final MutableLiveEvent<D> target;

        Listener(MutableLiveEvent<D> target) {
            this.target = target;
        }

        @Override
        public void onSuccess(PageHeader header, D data) {
            target.setValue(data);
        }

        @Override
        public void onFailure(NetException exception) {
            error.setValue(ErrorMapper.getInstance().map(exception));
        }
    }

    /** After a change on the server, reads the episode again so that the screen shows it. */
    private class ReloadListener implements ApiCalls.Listener<Object> {
        @Override
        public void onSuccess(PageHeader header, Object data) {
            if (episodeId != null) reloadEpisode();
        }

        @Override
        public void onFailure(NetException exception) {
            error.setValue(ErrorMapper.getInstance().map(exception));
        }
    }
}
