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

    /**
     * Records a subscribe (true) or unsubscribe (false) as a pending action (podcast_view shows it
     * at once); PodcastSubscriptionsWorker replays it to the server once there is a network.
     */
    public void setSubscribed(String podcastId, boolean subscribe, MutableLiveEvent<ApiError> errors) {
        final long now = System.currentTimeMillis();
        androidx.room.RoomDatabase database = appDatabase.database;
        DiskExecutor.execute(() -> {
            try {
                database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                        "INSERT INTO pending_podcast_subscription (podcastId, actionDate, isSubscribeAction) VALUES (?, ?, ?)",
                        new Object[]{podcastId, now, subscribe ? 1 : 0}));
                PendingWorkScheduler.schedule(
                        com.zallenia.data.impl.service.pending_work.workers.PodcastSubscriptionsWorker.class);
            } catch (RuntimeException e) {
                if (errors != null) {
                    errors.postValue(new ApiError(NetErrorCodes.UNDEFINED, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /** Asks the server for the podcast and stores the answer; a failure leaves the store as it is. */
    public void fetchPodcast(String podcastId) {
        ResultHandler handler = new ResultHandler(this, this, null, PodcastDataMapper.getInstance());
        ApiCalls.execute(((ApiProviderImpl) apiProvider).api.getPodcast(podcastId), handler, null);
    }
}
