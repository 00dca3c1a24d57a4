package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.zallenia.R;
import com.zallenia.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The main screen as the open.* actions start it: the tabs, and a detail screen over them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
        TestApp.signIn(server);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startsOnDiscoverAndTheBottomBarSwitchesToFeed() throws Exception {
        server.store.account("listener@example.com").subscribed.add("p-morning");
        MainActivity activity = open(new Intent("com.zallenia.intent.action.open.MAIN"));
        FragmentManager fragments = activity.getSupportFragmentManager();
        DiscoverFragment discover = (DiscoverFragment) fragments.findFragmentByTag(DiscoverFragment.class.getName());
        TestApp.await(() -> ((DiscoverAdapter) discover.recyclerView.getAdapter()).getData().size() == 6);

        activity.findViewById(R.id.btn_bn_feed).performClick();
        TestApp.await(() -> fragments.findFragmentByTag(FeedFragment.class.getName()) != null);
        FeedFragment feed = (FeedFragment) fragments.findFragmentByTag(FeedFragment.class.getName());
        TestApp.await(() -> feed.podcastAdapter.getData().size() == 1);
        assertTrue(feed.isVisible());
        assertFalse(discover.isVisible());
    }

    @Test
    public void seriesActionShowsTheSeriesAndSaveStoresIt() throws Exception {
        Intent intent = new Intent("com.zallenia.intent.action.open.SERIES")
                .putExtra("app.intent.extra.SERIES_ID", "s-space");
        MainActivity activity = open(intent);
        SeriesFragment series = (SeriesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SeriesFragment.class.getName());
        TestApp.await(() -> "A Trip Through Space".contentEquals(series.titleText.getText())
                && series.thesisRecycler.getAdapter().getItemCount() == 2);

        series.saveButton.performClick();
        TestApp.await(() -> server.store.account("listener@example.com").savedSeries.containsKey("s-space"));
        TestApp.await(() -> ((SeriesViewModel) series.viewModel).getSeries().isSaved);
        series.saveButton.performClick();
        TestApp.await(() -> server.store.account("listener@example.com").savedSeries.isEmpty());
        assertEquals(android.view.View.VISIBLE, series.thesisTitle.getVisibility());
    }
}
