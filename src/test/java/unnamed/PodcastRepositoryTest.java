/*
 * Drives PodcastRepositoryImpl against a local BackendServer, using the app's own Retrofit client
 * and a Room database. One test observes a podcast's LiveData, sees null first, then fetches the
 * podcast and sees the stored row arrive. The other test sends two calls through ApiCalls.execute.
 * It checks that a server refusal and a stopped server both reach the callback's onError as
 * ApiError codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.zallenia.data.database.room.RoomDatabase;
import com.zallenia.data.network.retrofit.service.PodcastService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Podcasts from the backend stand-in through the podcast repository into Room and out to observers. */
@RunWith(RobolectricTestRunner.class)
public class PodcastRepositoryTest {
    private BackendServer server;
    private PodcastService service;
    private PodcastRepositoryImpl repository;

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        // Clearing the cached client makes RetrofitClient.getInstance below build a new one after
        // startForApp has run.
        RetrofitClient.instance = null;
        // The application's start has made a client whose session carries its messaging token.
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        RoomDatabase database = RoomDatabase.getInstance(context);
        service = RetrofitClient.getInstance().retrofit.create(PodcastService.class);
        // The Room-backed database wrapper and the Retrofit-backed API provider are the real
        // collaborators here. The remaining constructor arguments are passed as null.
        repository = new PodcastRepositoryImpl(null, new AppDatabaseImpl(database), new ApiProviderImpl(service),
                new RemovalSinkImpl(null, null, null, null));
    }

    @After
    public void tearDown() {
        server.stop();
        RetrofitClient.instance = null;
        // Closing and clearing the singleton makes the next test's getInstance open a new database
        // instead of handing back a closed one.
        if (RoomDatabase.instance != null) {
            RoomDatabase.instance.close();
            RoomDatabase.instance = null;
        }
    }

    @Test
    public void fetchedPodcastIsStoredAndDeliveredToTheObserver() throws Exception {
        List<PodcastModel2> seen = new ArrayList<>();
        repository.getPodcastLive("p-morning").observeForever(seen::add);
        TestApp.await(() -> !seen.isEmpty());
        // Before any fetch the observer receives null for p-morning. This baseline shows that the
        // later non-null value came from fetchPodcast.
        assertNull(seen.get(0));

        repository.fetchPodcast("p-morning");

        // Only the newest delivery is checked, since the first one in the list is the null seen
        // above.
        TestApp.await(() -> seen.get(seen.size() - 1) != null);
        PodcastModel2 podcast = seen.get(seen.size() - 1);
        assertEquals("Morning Brief", podcast.title);
        assertEquals("https://www.backend.example/p/morning", podcast.shareUrl);
        assertNotNull(server.last("GET", "podcasts/p-morning"));
    }

    @Test
    public void serverErrorAndLostConnectionReachTheCallbackAsApiErrors() throws Exception {
        List<ApiError> errors = new ArrayList<>();
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onResult(Object result) {
                // Both calls in this test are expected to end in onError, so any result fails it.
                throw new AssertionError("no result expected: " + result);
            }

            @Override
            public void onError(ApiError error) {
                errors.add(error);
            }
        };

        // The feed's first page needs a listener: the server refuses an unknown one.
        ApiCalls.execute(service.getPersonalPodcasts(0, 20),
                new PersonalPodcastsCallback(repository, repository, callback, null), null);
        TestApp.await(() -> errors.size() == 1);
        // The refusal arrives through onError carrying the server's own error code, not as a
        // result.
        assertEquals(401000, errors.get(0).code);

        // With the server stopped no connection can be made. The second call therefore fails
        // before any response, and ApiCalls reports it as NetErrorCodes.NO_CONNECTION instead of a
        // server code.
        server.stop();
        ApiCalls.execute(service.getPodcast("p-morning"),
                new ResultHandler(repository, repository, callback, PodcastDataMapper.getInstance()), null);
        TestApp.await(() -> errors.size() == 2);
        assertEquals(NetErrorCodes.NO_CONNECTION, errors.get(1).code);
    }
}
