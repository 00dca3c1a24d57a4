/*
 * On construction it sends four independent requests for one podcast id: the podcast itself, its
 * five latest episodes, its participants and ten similar podcasts. Each answer is converted on
 * arrival and set into its own event LiveData, which the screen observes. Any failure sets error,
 * so several failures can each post. The subscription value follows the podcast answer and the
 * subscribe and unsubscribe calls.
 */
package unnamed;

import com.zallenia.data.network.net_exception.NetException;
import com.zallenia.data.network.retrofit.service.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * The podcast screen's view model: the podcast (GET podcasts/{id}), its latest episodes, its
 * participants and similar podcasts, and whether the listener is subscribed; subscribe and
 * unsubscribe and the episode rows' menu actions are the shared episode actions.
 */
public class PodcastViewModel extends BaseViewModel implements EpisodeDataProvider {
    /**
     * The page size of the latest-episodes request, which starts at offset 0.
     */
    public static final int LATEST_EPISODES = 5;
    /**
     * The count passed to the similar-podcasts request.
     */
    public static final int SIMILAR_PODCASTS = 10;

    public final String podcastId;
    public final MutableLiveEvent<PodcastModel2> podcast = new MutableLiveEvent<>();
    public final MutableLiveEvent<List<Participant>> participants = new MutableLiveEvent<>();
    public final MutableLiveEvent<List<Episode>> episodes = new MutableLiveEvent<>();
    public final MutableLiveEvent<List<PodcastModel2>> similarPodcasts = new MutableLiveEvent<>();
    /** True while subscribed; set from every answer about the podcast. */
    public final MutableLiveEvent<Boolean> subscription = new MutableLiveEvent<>();

    /**
     * Every failed request of the constructor posts here, one value per failure.
     */
    public final MutableLiveEvent<ApiError> error = new MutableLiveEvent<>();

    public PodcastViewModel(String podcastId) {
        this.podcastId = podcastId;
        // The requests are only enqueued, so answers arrive later and in any order, and each field
        // stays unset until its answer comes. The third argument converts the answer before the
        // listener sees it.
        ApiCalls.enqueue(EpisodePresenter2.podcastService().getPodcast(podcastId), podcastListener, PodcastViewModel::toModel);
        // Episodes pass through EpisodeModelMapper and are then made into rows for the list.
        ApiCalls.enqueue(EpisodePresenter2.episodeService().getLatestPodcastEpisodes(podcastId, 0, LATEST_EPISODES),
                new Listener<List<Episode>>(episodes),
                list -> EpisodesFragment.asRows(EpisodeModelMapper.getInstance().map(list)));
        ApiCalls.enqueue(userService().getByPodcastId(podcastId), new Listener<List<Participant>>(participants),
                PodcastViewModel::toParticipants);
        ApiCalls.enqueue(EpisodePresenter2.podcastService().getSimilarPodcasts(podcastId, SIMILAR_PODCASTS),
                new Listener<List<PodcastModel2>>(similarPodcasts), list -> {
                    List<PodcastModel2> models = new ArrayList<>();
                    if (list != null) for (PodcastEntity e : list) models.add(toModel(e));
                    return models;
                });
    }

    /** Stored and sent as every list's subscribe is; the button shows it at once. */
    @Override
    public void subscribe(String podcastId) {
        EpisodeDataProviderDefaults.subscribe(this, podcastId, true);
        subscription.setValue(true);
    }

    @Override
    public void unsubscribe(String podcastId) {
        EpisodeDataProviderDefaults.subscribe(this, podcastId, false);
        subscription.setValue(false);
    }

    private final ApiCalls.Listener<PodcastModel2> podcastListener = new ApiCalls.Listener<PodcastModel2>() {
        @Override
        public void onSuccess(PageHeader header, PodcastModel2 model) {
            podcast.setValue(model);
            // A null answer counts as not subscribed.
            subscription.setValue(model != null && model.isSubscribed);
        }

        @Override
        public void onFailure(NetException exception) {
            error.setValue(ErrorMapper.getInstance().map(exception));
            // the subscribe button comes back with the state it had
            subscription.setValue(subscription.getValue());
        }
    };

    /**
     * Shared by the podcast request and the similar-podcasts conversion; link becomes shareUrl,
     * and null maps to null.
     */
    public static PodcastModel2 toModel(PodcastEntity e) {
        if (e == null) return null;
        return new PodcastModel2(e.id, e.title, e.imageUrl, e.description, e.link, e.isExclusive, e.isRichAudio,
                e.hasNewEpisode, e.episodesCount, e.subscriptionsCount, e.isSubscribed);
    }

    /**
     * Each user becomes a Participant whose name joins the first and last names. A null list gives
     * an empty one.
     */
    static List<Participant> toParticipants(List<UserInfo> users) {
        List<Participant> list = new ArrayList<>();
        if (users != null) {
            for (UserInfo user : users) {
                Participant participant = new Participant();
                participant.id = user.id;
                participant.name = AppHelper.joinNames(user.firstName, user.lastName);
                participant.avatarUrl = user.imageUrl;
                list.add(participant);
            }
        }
        return list;
    }

    /**
     * Creates the UserService once on the shared Retrofit client and reuses it afterwards.
     */
    static UserService userService() {
        RetrofitClient client = RetrofitClient.getInstance();
        if (client.userService == null) client.userService = client.retrofit.create(UserService.class);
        return client.userService;
    }

    /** Puts a request's answer into a LiveData, or its failure into error. */
    private class Listener<D> implements ApiCalls.Listener<D> {
        /**
         * The LiveData this listener fills. Each request gets its own listener with its own
         * target.
         */
        final MutableLiveEvent<D> target;

        Listener(MutableLiveEvent<D> target) {
            this.target = target;
        }

        @Override
        public void onSuccess(PageHeader header, D data) {
            // The converted answer is set as it is, null included.
            target.setValue(data);
        }

        @Override
        public void onFailure(NetException exception) {
            error.setValue(ErrorMapper.getInstance().map(exception));
        }
    }
}
