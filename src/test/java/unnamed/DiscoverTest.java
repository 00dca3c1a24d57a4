/*
 * Checks the Discover feed from BackendServer through DiscoverViewModel's paginator,
 * DiscoverFragment's adapter and MainActivity. It covers the rows' order and content, an episode
 * row's like and unlike reaching the liked page, the banner's link through NavigationActivity, and
 * a failed first page. setUp only starts the server; a test that needs a session calls
 * TestApp.signIn itself. The static helpers (choose, title, moonRow, podcastRow and Events) are
 * package-visible; ContentScreensTest also calls title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.entry.NavigationActivity;
import com.zallenia.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The Discover feed from the backend stand-in: its rows, their menu, its banner's link, their paging and its failure. */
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
        /**
         * Each callback appends a fixed label: onFailure adds "failure", onStart "end", onCancel
         * "done" and onSuccess "page". The tests compare the whole list, so both the order and the
         * number of calls matter.
         */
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
        // The adapter must hold the six feed items before rows are looked up.
        TestApp.await(() -> adapter.getData().size() == 6);
        TestApp.layOut(activity);

        // below the search header: banner, episode, then the podcasts row with the backend's podcasts
        RecyclerView.ViewHolder row = fragment.recyclerView.findViewHolderForAdapterPosition(3);
        // Adapter position 0 is the search header, so the feed's third item, the podcasts row,
        // sits at position 3.
        assertTrue(row instanceof DiscoverPodcastListViewHolder);
        List<?> podcasts = ((DiscoverPodcastListViewHolder) row).adapter.getData();
        assertEquals("Morning Brief", ((PodcastModel2) podcasts.get(0)).title);
        assertEquals(2, podcasts.size());

        // the series row's first tile, s-space, shows the series' length
        fragment.recyclerView.scrollToPosition(5);
        // The series row holds its own RecyclerView. Its tiles get durations only after both lists
        // are laid out, so layout runs on each poll.
        TestApp.await(() -> {
            TestApp.layOut(activity);
            RecyclerView.ViewHolder series = fragment.recyclerView.findViewHolderForAdapterPosition(5);
            return series != null && !TestApp.rowTexts(series.itemView.findViewById(R.id.rv_item_discover_series),
                    R.id.tv_item_series_duration).isEmpty();
        });
        RecyclerView tiles = fragment.recyclerView.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.rv_item_discover_series);
        // The first tile's duration is shown formatted as "25 min".
        assertEquals("25 min", TestApp.rowTexts(tiles, R.id.tv_item_series_duration).get(0));
    }

    /** Picks an item of a drawn episode row's menu. */
    static void choose(View row, int item) {
        // Opens the row's menu through its more button, then acts on the newest popup. The row
        // must contain btn_item_episode_more.
        row.findViewById(R.id.btn_item_episode_more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    static String title(View row) {
        // Reads the drawn episode-title text of a row.
        return ((TextView) row.findViewById(R.id.tv_item_episode_episode_title)).getText().toString();
    }

    /** The Moon's row on the activity's Discover tab (adapter position 2), once drawn. */
    static View moonRow(MainActivity activity) throws InterruptedException {
        // The wait only checks that The Moon appears among the drawn titles. The returned view is
        // whatever holds adapter position 2, which is where The Moon sits in this feed.
        DiscoverFragment discover = TestApp.screen(activity, DiscoverFragment.class);
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return TestApp.rowTexts(discover.recyclerView, R.id.tv_item_episode_episode_title).contains("The Moon");
        });
        return discover.recyclerView.findViewHolderForAdapterPosition(2).itemView;
    }

    /** The episode's drawn row in its podcast's list, as open.PODCAST shows it. */
    static View podcastRow(MainActivity activity, String podcastId, String title) throws InterruptedException {
        // Calls onNewIntent directly on the activity, with no controller, to switch it to the
        // podcast screen.
        activity.onNewIntent(new Intent("com.zallenia.intent.action.open.PODCAST").putExtra("app.intent.extra.PODCAST_ID", podcastId));
        PodcastFragment podcast = TestApp.screen(activity, PodcastFragment.class);
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return podcast.latestEpisodesList != null
                    && TestApp.rowTexts(podcast.latestEpisodesList, R.id.tv_item_episode_episode_title).contains(title);
        });
        // The title's index among rowTexts is used as a child index. This rests on rowTexts
        // listing one title per drawn child, in child order.
        return podcast.latestEpisodesList.getChildAt(
                TestApp.rowTexts(podcast.latestEpisodesList, R.id.tv_item_episode_episode_title).indexOf(title));
    }

    @Test
    public void likeOnADiscoverRowReachesTheLikedPageAndUnlikeThereDropsIt() throws Exception {
        // Signing in first means the like is sent under a session.
        TestApp.signIn(server);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.MAIN")).setup();
        FragmentManager fragments = main.get().getSupportFragmentManager();
        DiscoverFragment discover = (DiscoverFragment) fragments.findFragmentByTag(DiscoverFragment.class.getName());
        TestApp.await(() -> ((DiscoverAdapter) discover.recyclerView.getAdapter()).getData().size() == 6);
        TestApp.layOut(main.get());
        View moon = discover.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("The Moon", title(moon));

        choose(moon, R.id.popup_episode_like);
        TestApp.await(() -> server.last("POST", "episodes/e-s1/like") != null);
        // Reopening the menu after the like must now show dislike.
        moon.findViewById(R.id.btn_item_episode_more).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.popup_episode_dislike).isVisible());

        main.newIntent(new Intent("com.zallenia.intent.action.open.LIKED"));
        LibraryFragment library = TestApp.screen(main.get(), LibraryFragment.class);
        // Page 4 of the library's adapter is the liked-episodes page.
        TestApp.await(() -> library.adapter != null && library.adapter.fragments.get(4).getView() != null);
        RecyclerView liked = ((LikedEpisodesFragment) library.adapter.fragments.get(4)).likedEpisodesList;
        TestApp.await(() -> {
            TestApp.layOut(main.get());
            // A child without a more button does not count as an episode row; the wait after the
            // unlike relies on the same rule.
            return liked.getChildCount() == 1 && liked.getChildAt(0).findViewById(R.id.btn_item_episode_more) != null;
        });
        assertEquals("The Moon", title(liked.getChildAt(0)));

        choose(liked.getChildAt(0), R.id.popup_episode_dislike);
        TestApp.await(() -> server.last("POST", "episodes/e-s1/unlike") != null);
        TestApp.await(() -> {
            TestApp.layOut(main.get());
            return liked.getChildCount() == 0 || liked.getChildAt(0).findViewById(R.id.btn_item_episode_more) == null;
        });
        // The store's liked set must be empty again after the unlike.
        assertTrue(server.store.account("listener@example.com").liked.isEmpty());
    }

    @Test
    public void tappingTheBannerOpensItsAppLinksScreen() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // a later start: the onboarding has been shown
        activity.getSharedPreferences("app_start_config", 0).edit().putBoolean("onboarding_shown", true).commit();
        DiscoverFragment fragment = new DiscoverFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return fragment.recyclerView.findViewHolderForAdapterPosition(1) != null;
        });

        // Position 1 is the banner row, just below the search header.
        fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent link = Shadows.shadowOf(activity).getNextStartedActivity();
        // The link must resolve to NavigationActivity through the package manager, not just name
        // it.
        assertEquals(NavigationActivity.class.getName(),
                activity.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // NavigationActivity is then started with that link. The application's next started
        // activity must be open.PREMIUM.
        Robolectric.buildActivity(NavigationActivity.class, link).setup();
        TestApp.await(() -> {
            Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return opened != null && "com.zallenia.intent.action.open.PREMIUM".equals(opened.getAction());
        });
    }

    @Test
    public void feedRowsComeFromTheBackendInItsOrderAndTheLastPageEndsLoading() throws Exception {
        DiscoverViewModel viewModel = new DiscoverViewModel();
        Events events = new Events();
        // The listener is added right after construction, and the test expects it to hear the
        // whole first load.
        viewModel.paginator.callbacks.add(events);
        List<List<FeedItem>> shown = new ArrayList<>();
        viewModel.paginator.items.observeForever(shown::add);

        // Waits for a non-empty emission, since an empty list can be emitted before the page
        // arrives.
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
        // Stopping the server before the view model exists makes its first page request fail.
        server.stop();
        DiscoverViewModel viewModel = new DiscoverViewModel();
        Events events = new Events();
        viewModel.paginator.callbacks.add(events);
        TestApp.await(() -> !events.seen.isEmpty());
        // A failure reports onFailure then onCancel, without onStart, and leaves the count at
        // zero.
        assertEquals(List.of("failure", "done"), events.seen);
        assertEquals(Integer.valueOf(0), viewModel.paginator.getItemCount().getValue());
    }
}
