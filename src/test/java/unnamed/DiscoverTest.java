package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.data.database.room.RoomDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The Discover feed from the backend stand-in: its rows, their paging and its failure. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        RetrofitClient.instance = null;
        RoomDatabase.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // what the application sets up at start
        AppHelper.sharedInstance = new AppContainer(new AppModule(app), new RepositoryFactory(app),
                new RepositoryProvider(), new TrackerHolder(app));
        ResourceUtils.resources = app.getResources();
        ImageLoader.instance = new ImageLoaderImpl();
        ToastUtils.instance = new ToastUtilsImpl();
        NotificationHelper.navigator = new PodcastIntents(app.getPackageName());
        DownloadController.sessionHolder = new PlayerServiceManager(app);
    }

    /** Lays the window out at a phone's size, as the first frame would. */
    static void layOut(AppCompatActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
    }

    @After
    public void tearDown() {
        server.stop();
        RetrofitClient.instance = null;
        if (RoomDatabase.instance != null) {
            RoomDatabase.instance.close();
            RoomDatabase.instance = null;
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Records what a paged list's listener hears. */
    static class Events implements ResultCallback7<FeedItem> {
        final List<String> seen = new ArrayList<>();

        @Override public void onFailure(String message) { seen.add("failure"); }
        @Override public void onStart() { seen.add("end"); }
        @Override public void onCancel() { seen.add("done"); }
        @Override public void onSuccess() { seen.add("page"); }
    }

    @Test
    public void discoverScreenShowsTheFeedWithItsPodcastRow() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiscoverFragment fragment = new DiscoverFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DiscoverAdapter adapter = (DiscoverAdapter) fragment.recyclerView.getAdapter();
        await(() -> adapter.getData().size() == 6);
        layOut(activity);

        // below the search header: banner, episode, then the podcasts row with the backend's podcasts
        RecyclerView.ViewHolder row = fragment.recyclerView.findViewHolderForAdapterPosition(3);
        assertTrue(row instanceof DiscoverPodcastListViewHolder);
        List<?> podcasts = ((DiscoverPodcastListViewHolder) row).adapter.getData();
        assertEquals("Morning Brief", ((PodcastModel2) podcasts.get(0)).title);
        assertEquals(2, podcasts.size());
    }

    @Test
    public void feedRowsComeFromTheBackendInItsOrderAndTheLastPageEndsLoading() throws Exception {
        DiscoverViewModel viewModel = new DiscoverViewModel();
        Events events = new Events();
        viewModel.paginator.callbacks.add(events);
        List<List<FeedItem>> shown = new ArrayList<>();
        viewModel.paginator.items.observeForever(shown::add);

        await(() -> !shown.isEmpty() && !shown.get(shown.size() - 1).isEmpty());
        List<FeedItem> rows = shown.get(shown.size() - 1);
        assertEquals(6, rows.size());
        assertEquals("b-premium", ((BannerItem) rows.get(0)).data.id);
        assertEquals("e-s1", ((EpisodeItem) rows.get(1)).data.episodeId);
        List<PodcastModel2> podcasts = ((PodcastItem) rows.get(2)).data;
        assertEquals("p-morning", podcasts.get(0).id);
        assertEquals("Morning Brief", podcasts.get(0).title);
        assertEquals("k-start", ((CompilationItem) rows.get(3)).data.get(0).id);
        assertEquals(2, ((SeriesItem) rows.get(4)).data.size());
        assertEquals("p-stars", ((RaPodcastItem) rows.get(5)).data.get(0).id);
        assertEquals(Integer.valueOf(6), viewModel.paginator.getItemCount().getValue());
        assertNotNull(server.last("GET", "discover"));
        // six rows are fewer than a page: the list has ended
        assertEquals(List.of("end", "done"), events.seen);
    }

    @Test
    public void aFailedPageIsToldToTheListAndLeavesItEmpty() throws Exception {
        server.stop();
        DiscoverViewModel viewModel = new DiscoverViewModel();
        Events events = new Events();
        viewModel.paginator.callbacks.add(events);
        await(() -> !events.seen.isEmpty());
        assertEquals(List.of("failure", "done"), events.seen);
        assertEquals(Integer.valueOf(0), viewModel.paginator.getItemCount().getValue());
    }
}
