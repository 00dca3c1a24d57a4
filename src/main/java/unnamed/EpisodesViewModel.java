package unnamed;

import com.zallenia.data.network.net_exception.NetException;
import com.zallenia.data.network.retrofit.service.SeriesService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The episodes list's view model: a podcast's episodes, newest first (GET
 * podcasts/{id}/episodes?orderBy=-publicationDate) or a series' episodes (GET series/{id}/episodes),
 * a page at a time; the rows' menu actions are EpisodeDataProvider's shared ones.
 */
public class EpisodesViewModel extends BaseViewModel implements EpisodeDataProvider {
    public static final int BELONG_PODCAST = 1789;
    public static final int BELONG_SERIES = 89221;
    public static final int PAGE_SIZE = 20;

    /** Every page loaded so far. */
    public final MutableLiveEvent<List<Episode2>> episodes = new MutableLiveEvent<>();
    /** True once a page came back shorter than PAGE_SIZE. */
    public final MutableLiveEvent<Boolean> end = new MutableLiveEvent<>(false);
    public final MutableLiveEvent<ApiError> error = new MutableLiveEvent<>();
    public int belongType;
    public String ownerId;
    public boolean loading;

    public void start(int belongType, String ownerId) {
        this.belongType = belongType;
        this.ownerId = ownerId;
        loadMore();
    }

    /** Asks for the page after the episodes loaded so far. */
    public void loadMore() {
        if (loading || Boolean.TRUE.equals(end.getValue())) return;
        loading = true;
        List<Episode2> current = episodes.getValue();
        int offset = current != null ? current.size() : 0;
        Call<List<EpisodeWithPodcastEntity>> call = belongType == BELONG_SERIES
                ? seriesService().getSeriesEpisodes(ownerId, offset, PAGE_SIZE)
                : EpisodePresenter2.episodeService().getLatestPodcastEpisodes(ownerId, offset, PAGE_SIZE);
        ApiCalls.enqueue(call, new ApiCalls.Listener<List<Episode2>>() {
            @Override
            public void onSuccess(PageHeader header, List<Episode2> page) {
                loading = false;
                List<Episode2> all = new ArrayList<>();
                if (episodes.getValue() != null) all.addAll(episodes.getValue());
                all.addAll(page);
                if (page.size() < PAGE_SIZE) end.setValue(true);
                episodes.setValue(all);
            }

            @Override
            public void onFailure(NetException exception) {
                loading = false;
                error.setValue(ErrorMapper.getInstance().map(exception));
            }
        }, EpisodeModelMapper.getInstance());
    }

    private static SeriesService seriesService() {
        RetrofitClient client = RetrofitClient.getInstance();
        if (client.seriesService == null) client.seriesService = client.retrofit.create(SeriesService.class);
        return client.seriesService;
    }
}
