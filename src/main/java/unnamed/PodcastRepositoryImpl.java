package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

/**
 * Podcasts: the screens observe podcast_view, and fetches store the server's answer there, so an
 * observer sees a fetched podcast as soon as it is written.
 */
public class PodcastRepositoryImpl extends HandlerConfig implements PodcastRepository {
    public final AppDatabaseImpl appDatabase;
    public final ApiProvider apiProvider;
    public final RemovalSink sink;

    public PodcastRepositoryImpl(AppSettings settings, AppDatabaseImpl appDatabase, ApiProvider apiProvider,
                                 RemovalSink sink) {
        super(settings);
        this.appDatabase = appDatabase;
        this.apiProvider = apiProvider;
        this.sink = sink;
    }

    /** The podcast as stored, again on every change; null until it is stored. */
    public LiveData<PodcastModel2> getPodcastLive(String podcastId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM podcast_view WHERE id = ?", 1);
        if (podcastId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, podcastId);
        }
        LiveData<List<PodcastModel2>> rows = appDatabase.database.getInvalidationTracker()
                .createLiveData(new String[]{"podcast_view"}, false, new PodcastViewQuery(appDatabase.database, query));
        return mapLiveData(LiveDataTransforms.distinctUntilChanged(rows),
                list -> list == null || list.isEmpty() ? null : list.get(0));
    }

    /** Asks the server for the podcast and stores the answer; a failure leaves the store as it is. */
    public void fetchPodcast(String podcastId) {
        ResultHandler handler = new ResultHandler(this, this, null, PodcastDataMapper.getInstance());
        ApiCalls.execute(((ApiProviderImpl) apiProvider).api.getPodcast(podcastId), handler, null);
    }
}
