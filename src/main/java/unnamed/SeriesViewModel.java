/*
 * Holds the data for one series screen: the series itself, its ordered podcasts, its theses and
 * its maintainer entry, each exposed as LiveData. The three lists come from Room queries bound to
 * seriesId that rerun when their tables change. refresh asks the repository to fetch the series
 * and enqueues three remote requests for the same id. The constructor ends by calling refresh, so
 * creating the model starts network work. Podcast actions go to PodcastActionDefaults with this
 * model as the handler.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

public class SeriesViewModel extends BaseViewModel implements PodcastActionHandler {
    public final PodcastRepository dataSource;
    public final CacheRepository cache;
    public final LiveData<List<PodcastModel2>> podcasts;
    public final LiveData<List<String>> theses;
    public final LiveData<CoverInfo> maintainers;
    public final LiveData<ChangeResult> series;
    public final SeriesRepository repository;
    public final String seriesId;

    public SeriesViewModel(final String seriesId) {
        // Repositories come from the shared AppHelper instance; they must be set before the
        // queries below, which read the repository's database.
        this.repository = AppHelper.sharedInstance.getContentRepository();
        this.dataSource = AppHelper.sharedInstance.getPodcastRepository();
        this.cache = AppHelper.sharedInstance.getCacheRepository();
        this.seriesId = seriesId;
        this.series = ((ContentRepositoryImpl) this.repository).getSeriesLive(seriesId);
        final ContentRepositoryImpl repository = (ContentRepositoryImpl) this.repository;
        // These casts tie the model to the concrete Impl classes; other implementations throw
        // ClassCastException.
        final PlayerContentDaoImpl playerContentDao = (PlayerContentDaoImpl) ((AppDatabaseImpl) repository.database).playerContentDao;
        Objects.requireNonNull(playerContentDao);
        // A single placeholder at index 1 takes seriesId; rows follow the series_podcast position
        // order.
        final RoomQuery podcastsQuery = RoomQuery.acquire("SELECT pv.*FROM series_podcast AS pp JOIN podcast_view AS pv ON pp.podcastId = pv.id WHERE pp.seriesId = ? ORDER BY pp.position", 1);
        // A null seriesId is bound as SQL NULL rather than passed to bindString.
        if (seriesId == null) {
            podcastsQuery.bindNull(1);
        }
        else {
            podcastsQuery.bindString(1, seriesId);
        }
        // Room reruns SeriesPodcastsCallable whenever series_podcast or podcast_view is
        // invalidated, and the false flag means Room does not wrap that callable in its own
        // transaction; the result passes through distinctUntilChanged and then mapLiveDataItems
        // with PodcastViewMapper.
        this.podcasts = repository.mapLiveDataItems(DatabaseHelpers.distinctUntilChanged(playerContentDao.database.invalidationTracker.createLiveData(new String[]{"series_podcast", "podcast_view"}, false, new SeriesPodcastsCallable(playerContentDao, podcastsQuery))), PodcastViewMapper.getInstance());
        final ContentRepositoryImpl repository2 = (ContentRepositoryImpl) this.repository;
        final SeriesDao seriesDao = (SeriesDao) ((AppDatabaseImpl) repository2.database).seriesDao;
        Objects.requireNonNull(seriesDao);
        // Theses and maintainer title follow the same pattern, each watching only its own table.
        final RoomQuery thesesQuery = RoomQuery.acquire("SELECT * FROM series_theses AS st WHERE st.seriesId = ?", 1);
        if (seriesId == null) {
            thesesQuery.bindNull(1);
        }
        else {
            thesesQuery.bindString(1, seriesId);
        }
        final LiveData thesesData = DatabaseHelpers.distinctUntilChanged(seriesDao.database.invalidationTracker.createLiveData(new String[]{"series_theses"}, false, new SeriesThesesCallable(seriesDao, thesesQuery)));
        // Mapper singletons are created on first use under their class lock.
        if (ThesisMapper.instance == null) {
            synchronized (ThesisMapper.lock) {
                ThesisMapper.instance = new ThesisMapper();
            }
        }
        this.theses = repository2.mapLiveData(thesesData, ThesisMapper.instance);
        final ContentRepositoryImpl repository3 = (ContentRepositoryImpl) this.repository;
        final SeriesDao seriesDao2 = (SeriesDao) ((AppDatabaseImpl) repository3.database).seriesDao;
        Objects.requireNonNull(seriesDao2);
        final RoomQuery maintainersQuery = RoomQuery.acquire("SELECT * FROM series_maintainer_title AS sm WHERE sm.seriesId = ?", 1);
        if (seriesId == null) {
            maintainersQuery.bindNull(1);
        }
        else {
            maintainersQuery.bindString(1, seriesId);
        }
        final LiveData maintainersData = DatabaseHelpers.distinctUntilChanged(seriesDao2.database.invalidationTracker.createLiveData(new String[]{"series_maintainer_title"}, false, new SeriesQueryCallable(seriesDao2, maintainersQuery)));
        if (MaintainerTitleMapper.instance == null) {
            synchronized (MaintainerTitleMapper.lock) {
                MaintainerTitleMapper.instance = new MaintainerTitleMapper();
            }
        }
        this.maintainers = repository3.mapLiveData(maintainersData, MaintainerTitleMapper.instance);
        this.refresh();
    }

    @Override
    public ResultCallback3 getCallback() {
        // callback is inherited from BaseViewModel.
        return this.callback;
    }

    @Override
    public CacheRepository getCacheRepository() {
        return this.cache;
    }

    @Override
    public PodcastRepository getPodcastRepository() {
        return this.dataSource;
    }

    @Override
    public void refresh() {
        ((ContentRepositoryImpl) this.repository).fetchSeries(this.seriesId);

        final ContentRepositoryImpl repository = (ContentRepositoryImpl) this.repository;
        final String seriesId = this.seriesId;
        final RemoteDataSource remote = repository.remote;
        final SeriesPodcastsCallback podcastsCallback = new SeriesPodcastsCallback(repository, seriesId, null);
        final retrofit2.Call seriesPodcasts = ((RemoteDataSourceImpl) remote).api.getSeriesPodcasts(seriesId);
        if (SeriesPodcastsHandler.instance == null) {
            synchronized (SeriesPodcastsHandler.lock) {
                SeriesPodcastsHandler.instance = new SeriesPodcastsHandler();
            }
        }
        ApiCalls.enqueue(seriesPodcasts, podcastsCallback, SeriesPodcastsHandler.instance);

        final ContentRepositoryImpl repository2 = (ContentRepositoryImpl) this.repository;
        final String seriesId2 = this.seriesId;
        final RemoteDataSource remote2 = repository2.remote;
        final SeriesThesesCallback thesesCallback = new SeriesThesesCallback(repository2, seriesId2, null);
        final retrofit2.Call seriesTheses = ((RemoteDataSourceImpl) remote2).api.getSeriesTheses(seriesId2);
        if (SeriesThesesHandler.instance == null) {
            synchronized (SeriesThesesHandler.lock) {
                SeriesThesesHandler.instance = new SeriesThesesHandler();
            }
        }
        ApiCalls.enqueue(seriesTheses, thesesCallback, SeriesThesesHandler.instance);

        final ContentRepositoryImpl repository3 = (ContentRepositoryImpl) this.repository;
        final String seriesId3 = this.seriesId;
        final RemoteDataSource remote3 = repository3.remote;
        // Unlike the other two callbacks, this one takes the repository twice and the series id
        // last; keep that order when editing.
        final SeriesMaintainerCallback maintainerCallback = new SeriesMaintainerCallback(repository3, repository3, null, seriesId3);
        final retrofit2.Call seriesMaintainer = ((RemoteDataSourceImpl) remote3).api.getSeriesMaintainer(seriesId3);
        if (SeriesMaintainerHandler.instance == null) {
            synchronized (SeriesMaintainerHandler.lock) {
                SeriesMaintainerHandler.instance = new SeriesMaintainerHandler();
            }
        }
        ApiCalls.enqueue(seriesMaintainer, maintainerCallback, SeriesMaintainerHandler.instance);
    }

    @Override
    public void release() {
        ((ContentRepositoryImpl) this.repository).fetchSeries(this.seriesId);
    }

    public ChangeResult getSeries() {
        // Returns the value the series LiveData holds now, which is null until it has emitted
        // once.
        return this.series.getValue();
    }

    @Override
    public void subscribe(final String s) {
        // Each action hands this model and its argument to the matching PodcastActionDefaults
        // method.
        PodcastActionDefaults.subscribe(this, s);
    }

    @Override
    public void unsubscribe(final String s) {
        PodcastActionDefaults.unsubscribe(this, s);
    }

    @Override
    public void like(final String s) {
        PodcastActionDefaults.like(this, s);
    }

    @Override
    public void shareEpisode(final Context context, final String s) {
        PodcastActionDefaults.shareEpisode(this, context, s);
    }

    @Override
    public void sharePodcast(final Context context, final String s) {
        PodcastActionDefaults.sharePodcast(this, context, s);
    }

    @Override
    public void unlike(final String s) {
        PodcastActionDefaults.unlike(this, s);
    }

    @Override
    public void addToQueue(final String s) {
        PodcastActionDefaults.addToQueue(this, s);
    }

    @Override
    public void removeFromQueue(final String s) {
        PodcastActionDefaults.removeFromQueue(this, s);
    }

    @Override
    public void playEpisode(final String s) {
        PodcastActionDefaults.playEpisode(this, s);
    }

    @Override
    public void markAsListened(final String s) {
        PodcastActionDefaults.markAsListened(this, s);
    }

    @Override
    public void openLink(final Context context, final String s) {
        PodcastActionDefaults.openLink(this, context, s);
    }
}
