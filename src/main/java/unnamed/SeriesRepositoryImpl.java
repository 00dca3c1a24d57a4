package unnamed;

import com.zallenia.data.network.retrofit.service.SeriesService;

/**
 * Saves and unsaves series on the server for the signed-in listener; without a signed-in session
 * it is unavailable. The one RepositoryProvider makes has no database side; the series screen's
 * ({@link ContentRepositoryImpl}) also reads and stores series.
 */
public class SeriesRepositoryImpl extends SeriesRepository implements SeriesRepository2 {
    public static final Object lock = new Object();
    public static SeriesRepositoryImpl instance;

    public final Component store;
    public final SeriesApi api;

    public SeriesRepositoryImpl(Component store, SeriesService service) {
        this(store, new SeriesApiImpl(store, service), null, null, null, null, null, null);
    }

    public SeriesRepositoryImpl(Component store, SeriesApiImpl api, AppSettings prefs, SeriesDatabaseProvider database,
                                ChangeSink episodes, RemovalSink podcasts, PremiumRepository premium, ChangeTarget seriesStore) {
        super(prefs, api, database, episodes, podcasts, premium, seriesStore);
        this.store = store;
        this.api = api;
    }

    /** True when the session has an access token. */
    @Override
    public boolean isAvailable() {
        SessionState session = store instanceof CoreStore ? ((CoreStore) store).credentialsStore : null;
        if (session == null) {
            return false;
        }
        SessionSnapshot snapshot = (SessionSnapshot) session.get();
        return snapshot != null && !StringUtil.isEmpty(snapshot.accessToken);
    }
}
