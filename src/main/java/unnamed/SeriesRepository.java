/*
 * Repository for series. getSeriesLive observes one row of series_view by id, mapped through
 * SeriesMapper. fetchSeries requests the same series from the API service and hands the response,
 * mapped by SeriesResponseMapper, to a ChangeDispatcher built around this repository. The database
 * provider must be a SeriesDatabaseHolder and the API source a SeriesApi, since both are cast
 * without checks.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class SeriesRepository extends HandlerConfig implements ContentRepository {
    public static final Object lock = new Object();
    public static SeriesRepository instance;

    public final SeriesDatabaseProvider database;
    public final SeriesApiSource seriesApi;
    public final ChangeSink mapper;
    public final RemovalSink converter;
    public final PremiumRepository localSource;
    public final ChangeTarget remoteSource;

    public SeriesRepository(AppSettings prefs, SeriesApiSource seriesApi, SeriesDatabaseProvider database, ChangeSink mapper, RemovalSink converter, PremiumRepository podcastRepository, ChangeTarget promoRepository) {
        super(prefs);
        this.seriesApi = seriesApi;
        this.database = database;
        this.mapper = mapper;
        this.converter = converter;
        this.localSource = podcastRepository;
        this.remoteSource = promoRepository;
    }

    public LiveData<ChangeResult> getSeriesLive(final String id) {
        SeriesDao seriesDao = (SeriesDao) ((SeriesDatabaseHolder) database).seriesDao;
        og query = og.g("SELECT * FROM series_view AS sv WHERE sv.id = ?", 1);
        // Parameter 1 is set on separate branches for a null and a non-null id, so a null id
        // reaches the query without being passed to u.
        if (id == null) {
            query.j(1);
        } else {
            query.u(1, id);
        }
        return mapLiveData(za.g(seriesDao.database.e.b(new String[]{"series_view"}, false,
                new SeriesViewCallable(seriesDao, query))), SeriesMapper.get());
    }

    public void fetchSeries(final String id) {
        SeriesApiSource api = seriesApi;
        ChangeDispatcher callback = new ChangeDispatcher(this, this, null, HandlerFactory.get());
        BaseApi.execute(((SeriesApi) api).service.getSeriesById(id), callback, SeriesResponseMapper.getInstance());
    }
}
