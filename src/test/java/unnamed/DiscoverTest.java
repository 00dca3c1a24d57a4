package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The Discover feed from the backend stand-in: its rows, their paging and its failure. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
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
        TestApp.await(() -> adapter.getData().size() == 6);
        TestApp.layOut(activity);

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

        TestApp.await(() -> !shown.isEmpty() && !shown.get(shown.size() - 1).isEmpty());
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
        TestApp.await(() -> !events.seen.isEmpty());
        assertEquals(List.of("failure", "done"), events.seen);
        assertEquals(Integer.valueOf(0), viewModel.paginator.getItemCount().getValue());
    }
}
