/*
 * Fetches a compilation's podcasts and episodes from the server and writes them to the database,
 * where the screen reads them through the mapping helpers. resetCompilation enqueues the request.
 * On a non-null answer, saveContent runs on DiskExecutor and stores the podcasts, then the
 * episodes, then the compilation's ordered podcast rows and its episode rows. A failed request or
 * a null body writes nothing.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.zallenia.data.network.net_exception.NetException;

import java.util.ArrayList;
import java.util.List;

/**
 * Compilations: the screen observes the compilation row, its podcasts (in their order) and its
 * episodes; fetches store the server's answers there.
 */
public class CompilationRepository extends HandlerConfig implements CompilationDataSource {
    public static final Object lock = new Object();
    public static CompilationRepository instance;

    public final UserRepository userRepository;
    public final CompilationRemoteSource remoteSource;
    public final CompilationLocalSource localSource;
    public final PodcastLocalDataSource podcastSource;
    public final EpisodeLocalDataSource episodeSource;

    public CompilationRepository(UserRepository userRepository, CompilationRemoteSourceImpl remoteSource,
                                 CompilationLocalSource localSource, PodcastLocalDataSource podcastSource,
                                 EpisodeLocalDataSource episodeSource) {
        super(userRepository);
        this.userRepository = userRepository;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.podcastSource = podcastSource;
        this.episodeSource = episodeSource;
    }

    /** The live row mapped (see {@link HandlerConfig#mapLiveData}). */
    public <A, B> LiveData<B> mapItem(LiveData<A> source, Mapper<A, B> mapper) {
        return mapLiveData(source, mapper);
    }

    /** Each item of the live list mapped (see {@link HandlerConfig#mapItems}). */
    public <A, B> LiveData<List<B>> mapList(LiveData<List<A>> source, Mapper<A, B> mapper) {
        return mapItems(source, mapper);
    }

    /**
     * Fetches the compilation's podcasts and episodes and stores them, with the compilation's list of
     * each replaced; a failure leaves the stored lists as they are.
     */
    @Override
    public void resetCompilation(String compilationId) {
        // This needs remoteSource to be a CompilationRemoteSourceImpl; any other implementation
        // throws ClassCastException at this cast. No third argument is given to enqueue.
        ApiCalls.enqueue(((CompilationRemoteSourceImpl) remoteSource).service.getCompilationContent(compilationId),
                new ApiCalls.Listener<CompilationContentRetrofitEntity>() {
                    @Override
                    public void onSuccess(PageHeader header, CompilationContentRetrofitEntity content) {
                        if (content != null) {
                            // The database writes are handed to DiskExecutor instead of running
                            // inside the network callback.
                            DiskExecutor.execute(() -> saveContent(compilationId, content));
                        }
                    }

                    @Override
                    public void onFailure(NetException exception) {
                        // the stored lists stay
                    }
                }, null);
    }

    void saveContent(String compilationId, CompilationContentRetrofitEntity content) {
        // The listed podcasts are mapped first. Podcasts that come attached to episodes are
        // appended below, so both kinds get saved.
        List<PodcastData> podcasts = PodcastDataMapper.getInstance().mapAll(content.podcasts);
        List<EpisodeData> episodes = new ArrayList<>();
        EpisodeLikeMapper episodeMapper = EpisodeLikeMapper.create();
        if (content.episodes != null) {
            for (EpisodeWithPodcastEntity e : content.episodes) {
                ImageData pair = episodeMapper.map(e);
                // An episode that the mapper turns into null is dropped, so it also gets no
                // compilation_episode row.
                if (pair != null) {
                    episodes.add(pair.episode);
                    if (pair.podcast != null) {
                        podcasts.add(pair.podcast);
                    }
                }
            }
        }
        // Podcasts and episodes are saved before the compilation rows that point at them by id.
        podcastSource.savePodcasts(podcasts);
        episodeSource.saveEpisodes(episodes);
        List<CompilationPodcast> podcastRows = new ArrayList<>();
        if (content.podcasts != null) {
            for (PodcastEntity p : content.podcasts) {
                // position is the podcast's index in the server's list, so three podcasts get 0, 1
                // and 2. These rows come only from content.podcasts, not from the podcasts taken
                // from episodes.
                podcastRows.add(new CompilationPodcast(compilationId, p.id, podcastRows.size()));
            }
        }
        List<CompilationEpisode> episodeRows = new ArrayList<>();
        // Episode rows follow the order of the saved episodes and carry no position.
        for (EpisodeData e : episodes) {
            episodeRows.add(new CompilationEpisode(compilationId, e.id));
        }
        // This cast needs compilationItemDao to be a PlayerContentDaoImpl, the type that declares
        // both insert methods.
        PlayerContentDaoImpl lists = (PlayerContentDaoImpl) localSource.compilationItemDao;
        lists.insertCompilationPodcasts(compilationId, podcastRows);
        lists.insertCompilationEpisodes(compilationId, episodeRows);
    }
}
