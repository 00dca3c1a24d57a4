/*
 * Tests the offline queue for episode likes, podcast subscriptions, series saves and theme
 * bookmarks. setUp starts a server, clears process-wide singletons and builds an AppContainer
 * whose tracker records each WorkRequest it is handed. Each test triggers an action, waits for its
 * row in a pending table of the Room database, then runEnqueuedWorker builds the last recorded
 * request's worker through the default worker factory and calls doWork on this thread. The test
 * then checks that the server received the request and that the pending row is gone. tearDown
 * stops the server, clears the URL property and singletons, and closes the database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.zallenia.data.database.room.RoomDatabase;
import com.zallenia.data.network.retrofit.service.SeriesService;
import com.zallenia.data.network.retrofit.service.ThemeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Offline actions: each is recorded as pending with its worker enqueued on a network constraint;
 * the worker, run later through the app's worker factory, sends it to the backend stand-in and
 * clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingWorkersTest {
    private BackendServer server;
    private AppContainer container;
    /**
     * Filled by the overridden trackEvent; runEnqueuedWorker always takes its last entry.
     */
    private final List<WorkRequest> enqueued = new ArrayList<>();

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        // Cleared so the client is built anew against the server just started.
        RetrofitClient.instance = null;
        // the repository factory's stores are process-wide: a former test's would write to its closed database
        SyncTarget.instance = null;
        ChangeSinkImpl.instance = null;
        RemovalSinkImpl.instance = null;
        // and the client's interceptors and session: a former test's signed-in session is not this one's
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        CoreStore.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        container = new AppContainer(new AppModule(context), new RepositoryFactory(context), new RepositoryProvider(),
                new TrackerHolder(context) {
                    @Override
                    public void trackEvent(WorkRequest request) {
                        enqueued.add(request);
                    }
                });
        // Made the app's shared container, so code that reads it reaches these modules and the
        // recording tracker.
        AppHelper.sharedInstance = container;
        listenAsDevice();
    }

    /** Requests speak for an anonymous listener, as the app's session does before sign-in. */
    private void listenAsDevice() {
        // Every request then carries the session with its first two fields null and the device id
        // device-1.
        container.network.getClient().session = new SessionState() {
            @Override
            public Object get() {
                return new SessionSnapshot(null, null, "device-1");
            }
        };
    }

    @After
    public void tearDown() {
        server.stop();
        // The bookmark test points this property at an unreachable address; clearing it keeps
        // later tests off that address.
        System.clearProperty(BackendServer.PROPERTY);
        AppHelper.sharedInstance = null;
        RetrofitClient.instance = null;
        // Closed and dropped so the next test opens a new database.
        if (RoomDatabase.instance != null) {
            RoomDatabase.instance.close();
            RoomDatabase.instance = null;
        }
    }

    private int count(String table) {
        // count(*) yields exactly one row, so moveToFirst succeeds and column 0 holds the count.
        try (Cursor c = RoomDatabase.instance.query("SELECT count(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Runs the last enqueued request's worker as WorkManager would, once the network is there. */
    private ListenableWorker.Result runEnqueuedWorker() throws InterruptedException {
        // The request can be enqueued after the pending row appears, so the list is awaited first.
        TestApp.await(() -> !enqueued.isEmpty());
        WorkRequest request = enqueued.get(enqueued.size() - 1);
        // Each replayed request must carry the CONNECTED network constraint.
        assertEquals(NetworkType.CONNECTED, request.getWorkSpec().constraints.getRequiredNetworkType());
        // The parameters give the request's id, empty input, no tags, run attempt 0 and an
        // executor that runs tasks on the calling thread.
        WorkerParameters params = new WorkerParameters(request.getId(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(),
                null, null);
        // The worker class named in the work spec is created through the default factory, which
        // falls back to reflection.
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(
                RuntimeEnvironment.getApplication(), request.getWorkSpec().workerClassName, params);
        // doWork runs synchronously here, so the result is known when this returns.
        return ((androidx.work.Worker) worker).doWork();
    }

    @Test
    public void episodeLikeIsReplayedAndCleared() throws Exception {
        ((EpisodeRepositoryImpl) container.getEpisodeRepository()).likeEpisode("e-s1", null);
        // The like first exists only as one pending row.
        TestApp.await(() -> count("pending_episode_like") == 1);

        // A success result is required before the server's record and the cleared row are checked.
        assertEquals(ListenableWorker.Result.success(), runEnqueuedWorker());

        assertNotNull(server.last("POST", "episodes/e-s1/like"));
        TestApp.await(() -> count("pending_episode_like") == 0);
    }

    @Test
    public void podcastSubscriptionIsReplayedAndCleared() throws Exception {
        ((PodcastRepositoryImpl) container.getPodcastRepository()).setSubscribed("p-past", true, null);
        TestApp.await(() -> count("pending_podcast_subscription") == 1);

        runEnqueuedWorker();

        assertNotNull(server.last("POST", "podcasts/p-past/subscribe"));
        TestApp.await(() -> count("pending_podcast_subscription") == 0);
    }

    @Test
    public void seriesSaveThatFoundNoServerIsKeptThenReplayedAndCleared() throws Exception {
        SeriesRepositoryImpl repository = container.getContentRepository();
        // The device session is set again after the repository is obtained, before the save task
        // runs.
        listenAsDevice();
        DiskExecutor.execute(new AddSavedSeriesTask(container.getSavedStore().local, "s-old"));
        TestApp.await(() -> count("pending_series_save") == 1);
        JsonObject body = new JsonObject();
        body.addProperty("seriesId", "s-old");
        // Port 1 on loopback refuses the connection, so the save fails as it would with no
        // network.
        SeriesService unreachable = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(SeriesService.class);
        List<ApiError> errors = new ArrayList<>();
        // Uses the app's own save observer, whose error path must report NO_CONNECTION while the
        // pending row stays.
        RequestRunner.subscribe(unreachable.saveSeries(body), new SaveSeriesObserver(repository, repository,
                new ResultCallback<Object>() {
                    @Override
                    public void onResult(Object result) {
                    }

                    @Override
                    public void onError(ApiError error) {
                        errors.add(error);
                    }
                }, CallbackSchedulers.main()), RequestSchedulers.io());
        TestApp.await(() -> errors.size() == 1);
        assertEquals(NetErrorCodes.NO_CONNECTION, errors.get(0).code);
        assertEquals(1, count("pending_series_save"));

        runEnqueuedWorker();

        assertNotNull(server.last("POST", "users/me/series"));
        TestApp.await(() -> count("pending_series_save") == 0);
    }

    @Test
    public void themeBookmarkThatFoundNoServerIsKeptThenReplayedAndCleared() throws Exception {
        // Building the data holder creates the live client first, so it can be kept and restored.
        container.getDataHolder();
        RetrofitClient live = RetrofitClient.instance;
        // With the property on port 1 and the instance cleared, getInstance builds a client
        // against the unreachable address, and its theme service is recreated from that retrofit.
        System.setProperty(BackendServer.PROPERTY, "http://127.0.0.1:1/api/v1/");
        RetrofitClient.instance = null;
        RetrofitClient offline = RetrofitClient.getInstance();
        offline.themeService = offline.retrofit.create(ThemeService.class);
        List<ApiError> errors = new ArrayList<>();
        // The bookmark fails with no connection and leaves one pending row, both awaited below.
        new BookmarkRepository().addBookmark("t-moon-1", new ResultCallback3() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(ApiError error) {
                errors.add(error);
            }
        });
        TestApp.await(() -> errors.size() == 1 && count("pending_theme_bookmark") == 1);
        // The live client goes back before the worker runs, so the replay reaches the running
        // server.
        RetrofitClient.instance = live;

        runEnqueuedWorker();

        assertNotNull(server.last("POST", "users/me/bookmarks"));
        // The pending bookmark row must be gone once the server has the bookmark.
        TestApp.await(() -> count("pending_theme_bookmark") == 0);
    }
}
