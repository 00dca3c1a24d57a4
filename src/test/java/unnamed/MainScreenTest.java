/*
 * Drives MainActivity under Robolectric with intents whose actions name a screen, against a
 * backend server that each test starts, signs in to and stops. Each test opens the activity, waits
 * with TestApp.await until the shown fragment holds the server's data, then clicks views and
 * checks the visible fragment, the next started intent, or what the server's store recorded. Tests
 * that send several intents keep one ActivityController and pass each intent through newIntent, so
 * one activity and its fragment manager handle them in turn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zallenia.R;
import com.zallenia.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import backend.BackendServer;

/** The main screen as the open.* actions start it: the tabs, and a detail screen over them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Tests reach its store directly, both to seed data before the activity opens and to check
     * what the app sent.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
        // signIn is given the server that start returned, so it must come after start.
        TestApp.signIn(server);
    }

    @After
    public void tearDown() {
        // Stopped after every test so that the next setUp starts its own server.
        TestApp.stop(server);
    }

    /**
     * setup() takes the activity through create, start and resume, so its fragments exist and its
     * views are attached when this returns.
     */
    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startsOnDiscoverAndTheBottomBarSwitchesToFeed() throws Exception {
        // Seeded before the activity opens, so the Feed's podcast list is expected to hold exactly
        // this one subscription.
        server.store.account("listener@example.com").subscribed.add("p-morning");
        MainActivity activity = open(new Intent("com.zallenia.intent.action.open.MAIN"));
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Tab fragments are looked up with their class name as the tag.
        DiscoverFragment discover = (DiscoverFragment) fragments.findFragmentByTag(DiscoverFragment.class.getName());
        // Six is the number of Discover rows the seeded server data is expected to yield.
        TestApp.await(() -> ((DiscoverAdapter) discover.recyclerView.getAdapter()).getData().size() == 6);

        activity.findViewById(R.id.btn_bn_feed).performClick();
        FeedFragment feed = TestApp.screen(activity, FeedFragment.class);
        TestApp.await(() -> feed.podcastAdapter.getData().size() == 1);
        assertTrue(feed.isVisible());
        // Both sides of the switch are checked: Feed shows and Discover no longer does.
        assertFalse(discover.isVisible());
    }

    @Test
    public void tappingTheShownTabAgainActsOnThatTab() throws Exception {
        MainActivity activity = open(new Intent("com.zallenia.intent.action.open.MAIN"));
        FragmentManager fragments = activity.getSupportFragmentManager();
        DiscoverFragment discover = (DiscoverFragment) fragments.findFragmentByTag(DiscoverFragment.class.getName());
        // Feed is shown first, so the later Discover click re-shows Discover and the click after
        // that is a repeat tap on the shown tab.
        activity.findViewById(R.id.btn_bn_feed).performClick();
        TestApp.screen(activity, FeedFragment.class);
        activity.findViewById(R.id.btn_bn_discover).performClick();
        // Visibility and the six loaded rows are awaited together before the repeat tap.
        TestApp.await(() -> discover.isVisible() && ((DiscoverAdapter) discover.recyclerView.getAdapter()).getData().size() == 6);
        // A layout pass gives the list laid-out rows before the second tap.
        TestApp.layOut(activity);

        // Discover, shown at its top (Feed was added after it), opens search on a second tap.
        activity.findViewById(R.id.btn_bn_discover).performClick();
        // getNextStartedActivity returns null when nothing was started; the conditional turns that
        // into a failed comparison instead of a NullPointerException.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zallenia.intent.action.open.SEARCH", started == null ? null : started.getAction());
    }

    @Test
    public void seriesActionShowsTheSeriesAndSaveStoresIt() throws Exception {
        // The series id goes in as a string extra, from which SeriesFragment loads the series.
        Intent intent = new Intent("com.zallenia.intent.action.open.SERIES")
                .putExtra("app.intent.extra.SERIES_ID", "s-space");
        // The screen hides its sections while no series is stored; podcasts or theses can come before the series.
        MainActivity activity = open(intent);
        SeriesFragment series = TestApp.screen(activity, SeriesFragment.class);
        // The title and both list counts are checked in one wait because they can become true in
        // any order.
        TestApp.await(() -> "A Trip Through Space".contentEquals(series.titleText.getText())
                && series.thesisRecycler.getAdapter().getItemCount() == 2
                && series.podcastsRecycler.getAdapter().getItemCount() == 1);
        // the rows are drawn once the lists have laid out their adapters' rows
        TestApp.await(() -> {
            // Each poll lays out again, since rows get views only after a layout pass follows the
            // adapter change; a podcast row of zero height has not been measured yet.
            TestApp.layOut(activity);
            View podcast = series.podcastsRecycler.getLayoutManager().findViewByPosition(0);
            return TestApp.rowTexts(series.thesisRecycler, 0).size() == 2 && podcast != null && podcast.getHeight() > 0;
        });
        // The two thesis titles must appear in exactly this order.
        assertEquals(List.of("Why the Moon has phases", "How far Mars is"), TestApp.rowTexts(series.thesisRecycler, 0));

        series.saveButton.performClick();
        // Both the server's saved map and the view model's series must show the save before the
        // second click, so the unsave starts from a known saved state.
        TestApp.await(() -> server.store.account("listener@example.com").savedSeries.containsKey("s-space"));
        TestApp.await(() -> ((SeriesViewModel) series.viewModel).getSeries().isSaved);
        series.saveButton.performClick();
        // After the second click the account must have no saved series at all.
        TestApp.await(() -> server.store.account("listener@example.com").savedSeries.isEmpty());
        // The thesis section stays visible after the unsave.
        assertEquals(android.view.View.VISIBLE, series.thesisTitle.getVisibility());
    }
    @Test
    public void tappingAnEpisodeRowOnDiscoverOpensItsScreen() throws Exception {
        // Kept as a controller, not just the activity, so the started intent can be handed back to
        // the same activity with newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.MAIN")).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        DiscoverFragment discover = (DiscoverFragment) fragments.findFragmentByTag(DiscoverFragment.class.getName());
        TestApp.await(() -> {
            // Each poll lays out so that position 2 gets a bound view that can be clicked.
            TestApp.layOut(controller.get());
            return ((DiscoverAdapter) discover.recyclerView.getAdapter()).getData().size() == 6
                    && discover.recyclerView.getLayoutManager().findViewByPosition(2) != null;
        });

        View row = discover.recyclerView.getLayoutManager().findViewByPosition(2);
        // Position 2 is the row titled The Moon in the seeded Discover data.
        assertEquals("The Moon", ((TextView) row.findViewById(R.id.tv_item_episode_episode_title)).getText().toString());
        row.performClick();
        // Robolectric records the started intent rather than delivering it, so the test delivers
        // it itself on the next line.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.zallenia.intent.action.open.EPISODE", started.getAction());
        controller.newIntent(started);
        EpisodeFragment episode = TestApp.screen(controller.get(), EpisodeFragment.class);
        // The fragment's episode arrives asynchronously; it must be non-null and carry the id
        // behind The Moon's row.
        TestApp.await(() -> episode.episode != null && "e-s1".equals(episode.episode.episodeId));
    }

    @Test
    public void eachOpenActionShowsItsScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.MAIN")).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // Each route holds the action suffix, the expected fragment class, then optional extra
        // name and value pairs from index 2; for EPISODES that is BELONG_TYPE and PODCAST_ID.
        Object[][] routes = {
                {"FEED", FeedFragment.class}, {"PREMIUM", PremiumFragment.class}, {"QUEUE", LibraryFragment.class},
                {"PROFILE", ProfileFragment.class}, {"SETTINGS", SettingsFragment.class}, {"SEARCH", SearchFragment.class},
                {"PODCAST", PodcastFragment.class, "PODCAST_ID", "p-morning"},
                {"EPISODE", EpisodeFragment.class, "EPISODE_ID", "e-m1"},
                {"EPISODES", EpisodesFragment.class, "BELONG_TYPE", EpisodesViewModel.BELONG_PODCAST, "PODCAST_ID", "p-morning"},
                {"COMPILATION", CompilationFragment.class, "COMPILATION_ID", "k-start"},
                {"PODCASTS", PodcastListFragment.class, "BELONG_TYPE", 8152}, {"DISCOVER", DiscoverFragment.class}};
        for (Object[] route : routes) {
            Intent intent = new Intent("com.zallenia.intent.action.open." + route[0]);
            // Pairs are read two at a time: an Integer value goes in as an int extra, any other
            // value is cast to String.
            for (int i = 2; i < route.length; i += 2) {
                if (route[i + 1] instanceof Integer) {
                    intent.putExtra("app.intent.extra." + route[i], (int) route[i + 1]);
                } else {
                    intent.putExtra("app.intent.extra." + route[i], (String) route[i + 1]);
                }
            }
            // Every route goes to the one activity, so each starts from the screen the route
            // before it left.
            controller.newIntent(intent);
            String tag = ((Class<?>) route[1]).getName();
            // The fragment is looked up afresh on each poll because it may not be added yet when
            // the wait starts.
            TestApp.await(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).isVisible());
        }

        // The Library, opened on its Queue before, comes back from Discover on the section asked for.
        controller.newIntent(new Intent("com.zallenia.intent.action.open.LIKED"));
        LibraryFragment library = TestApp.screen(controller.get(), LibraryFragment.class);
        // Page 4 of the Library's pager is the section the LIKED action must show.
        TestApp.await(() -> library.isVisible() && library.viewPager.getCurrentItem() == 4);
    }

    @Test
    public void aRecreatedMainScreenKeepsOnePlayer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.MAIN")).setup();
        // recreate() destroys the activity and builds a new one from its saved state, the point
        // where a restored player fragment and a new one could both be added.
        controller.recreate();
        // Counts PlayerFragment instances among all fragments of the new activity; exactly one
        // must remain, and it must be the activity's own field.
        long players = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlayerFragment).count();
        assertEquals(1, players);
        assertTrue(controller.get().playerFragment.isAdded());
        // only the shown screen and its player are told of playback, not those of the screen before
        Set<PlaybackListener> told = ((PlayerServiceManager) DownloadController.sessionHolder).listeners;
        assertEquals(List.of(controller.get().playerFragment),
                told.stream().filter(l -> l instanceof PlayerFragment).collect(Collectors.toList()));
        assertEquals(List.of(controller.get()), told.stream().filter(l -> l instanceof PlayerStateListener)
                .map(l -> ((PlayerStateListener) l).activity).collect(Collectors.toList()));
    }
}
