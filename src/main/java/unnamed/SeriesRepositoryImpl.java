package unnamed;

import com.zallenia.data.network.retrofit.service.SeriesService;

/**
 * Saves and unsaves series on the server for the signed-in listener; without a signed-in session
 * it is unavailable.
 */
public class SeriesRepositoryImpl implements SeriesRepository2 {
    public static final Object lock = new Object();
    public static SeriesRepositoryImpl instance;

    public final Component store;
    public final SeriesApi api;

    public SeriesRepositoryImpl(Component store, SeriesService service) {
        this.store = store;
        this.api = new SeriesApi(store, service);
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
