/*
 * Drives series and compilations from BackendServer through the app container's ContentRepository
 * and view models into Room, and out to LiveData observers. setUp clears each process-wide
 * singleton the container reaches: client, sync and change stores, interceptors and CoreStore. It
 * then installs a new AppContainer, built on the Robolectric application, as
 * AppHelper.sharedInstance. tearDown closes and clears the Room database, so the next test opens a
 * new one. Values arrive asynchronously, so each test gathers emissions with observeForever into
 * lists. It then uses TestApp.await to poll until the latest emission holds the expected data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.zallenia.data.database.room.RoomDatabase;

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

/**
 * Series and compilations from the backend stand-in through the app container's repositories into
 * Room and out to observers.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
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
        // The container is wired from an AppModule, RepositoryFactory and TrackerHolder on the
        // application context, plus a RepositoryProvider. Repositories and view models below reach
        // it through AppHelper.sharedInstance.
        AppHelper.sharedInstance = new AppContainer(new AppModule(context), new RepositoryFactory(context),
                new RepositoryProvider(), new TrackerHolder(context));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(BackendServer.PROPERTY);
        AppHelper.sharedInstance = null;
        RetrofitClient.instance = null;
        // The database exists only if some code in the test opened it, so it is closed only then.
        // Nulling the field makes the next getter create a new one.
        if (RoomDatabase.instance != null) {
            RoomDatabase.instance.close();
            RoomDatabase.instance = null;
        }
    }

    @Test
    public void fetchedSeriesIsStoredAndDeliveredToTheObserver() throws Exception {
        ContentRepository repository = AppHelper.sharedInstance.getContentRepository();
        List<ChangeResult> seen = new ArrayList<>();
        // Observing starts before any fetch. The first emission is null because Room holds no row
        // for s-space yet.
        repository.getSeriesLive("s-space").observeForever(seen::add);
        TestApp.await(() -> !seen.isEmpty());
        assertNull(seen.get(0));

        // fetchSeries loads from the server and stores the series. The observer registered above
        // then sees the stored row, which is why the wait is for a non-null latest value.
        repository.fetchSeries("s-space");

        TestApp.await(() -> seen.get(seen.size() - 1) != null);
        ChangeResult series = seen.get(seen.size() - 1);
        assertEquals("A Trip Through Space", series.title);
        // In the stored series, trailerUrl holds the episode id e-s1.
        assertEquals("e-s1", series.trailerUrl);
        // Without an entitlement, the series is marked as needing premium.
        assertTrue(series.requiresPremium);
        assertTrue(!series.isSaved);

        // With an active entitlement the premium series opens.
        AppHelper.sharedInstance.getUserRepository().saveEntitlements(new EntitlementsData(1));
        List<ChangeResult> paid = new ArrayList<>();
        // A second live query, started after saveEntitlements(new EntitlementsData(1)), must end
        // with requiresPremium false.
        repository.getSeriesLive("s-space").observeForever(paid::add);
        TestApp.await(() -> !paid.isEmpty() && paid.get(paid.size() - 1) != null);
        assertTrue(!paid.get(paid.size() - 1).requiresPremium);
    }

    @Test
    public void compilationWithItsPodcastsAndEpisodesReachesItsViewModel() throws Exception {
        // Nothing but constructing the view model with k-start and observing its three LiveData
        // fields starts the loading.
        CompilationViewModel viewModel = new CompilationViewModel("k-start");
        List<Compilation> compilation = new ArrayList<>();
        List<List<PodcastModel2>> podcasts = new ArrayList<>();
        List<List<Episode2>> episodes = new ArrayList<>();
        viewModel.compilation.observeForever(compilation::add);
        viewModel.compilationPodcasts.observeForever(podcasts::add);
        viewModel.compilationEpisodes.observeForever(episodes::add);

        TestApp.await(() -> !compilation.isEmpty() && compilation.get(compilation.size() - 1) != null);
        assertEquals("Start here", compilation.get(compilation.size() - 1).title);
        // The podcasts list must settle at two entries, with Morning Brief first. The episodes
        // wait below checks only that there are three.
        TestApp.await(() -> !podcasts.isEmpty() && podcasts.get(podcasts.size() - 1).size() == 2);
        assertEquals("Morning Brief", podcasts.get(podcasts.size() - 1).get(0).title);
        TestApp.await(() -> !episodes.isEmpty() && episodes.get(episodes.size() - 1).size() == 3);
    }

    @Test
    public void seriesScreenModelShowsTheSeriesItsPodcastsThesesAndMaker() throws Exception {
        SeriesViewModel viewModel = new SeriesViewModel("s-space");
        List<List<PodcastModel2>> podcasts = new ArrayList<>();
        List<List<String>> theses = new ArrayList<>();
        List<CoverInfo> maker = new ArrayList<>();
        // A no-op observer keeps series active. Its value is read through getSeries rather than
        // collected.
        viewModel.series.observeForever(series -> { });
        viewModel.podcasts.observeForever(podcasts::add);
        viewModel.theses.observeForever(theses::add);
        viewModel.maintainers.observeForever(maker::add);

        // The wait needs both the series and its podcastsTitle, so a series emitted without that
        // title does not satisfy it.
        TestApp.await(() -> viewModel.getSeries() != null && viewModel.getSeries().podcastsTitle != null);
        assertEquals("Podcasts of this series", viewModel.getSeries().podcastsTitle);
        TestApp.await(() -> !podcasts.isEmpty() && podcasts.get(podcasts.size() - 1).size() == 1);
        assertEquals("Under the Stars", podcasts.get(podcasts.size() - 1).get(0).title);
        TestApp.await(() -> !theses.isEmpty() && theses.get(theses.size() - 1).size() == 2);
        // The second of the two theses is the one checked.
        assertEquals("How far Mars is", theses.get(theses.size() - 1).get(1));
        TestApp.await(() -> !maker.isEmpty() && maker.get(maker.size() - 1) != null);
        // maintainers emits a single CoverInfo whose text names the series' maker.
        assertEquals("Ben Cole, astronomer", maker.get(maker.size() - 1).text);
    }
}
