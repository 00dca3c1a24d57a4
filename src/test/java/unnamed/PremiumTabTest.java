/*
 * Checks that the premium fragment, attached to a bare activity, fills its series and podcasts
 * adapters from a local backend server. setUp starts the server, clears the static RetrofitClient
 * and PremiumRepository2 instances and builds a new AppContainer, so no client or repository left
 * from an earlier test is reused here. tearDown stops the server and clears the same statics
 * again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** The Premium tab lists the premium series and rich-audio podcasts the backend stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTabTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        // Both instances are cleared before the container is built, so neither survives from an
        // earlier test into this one.
        RetrofitClient.instance = null;
        PremiumRepository2.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        AppHelper.sharedInstance = new AppContainer(new AppModule(app), new RepositoryFactory(app),
                new RepositoryProvider(), new TrackerHolder(app));
    }

    @After
    public void tearDown() {
        server.stop();
        RetrofitClient.instance = null;
        PremiumRepository2.instance = null;
        AppHelper.sharedInstance = null;
    }

    @Test
    public void listsPremiumSeriesAndPodcastsFromTheBackend() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PremiumFragment fragment = new PremiumFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Polls up to 250 times, 20 ms apart (about five seconds), until both adapters hold items.
        // The sleep gives background work time to finish, and idling the main looper runs whatever
        // that work posted back.
        for (int i = 0; i < 250 && (fragment.seriesAdapter.getItemCount() == 0 || fragment.podcastsAdapter.getItemCount() == 0); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        // the seed's one premium series and one rich-audio podcast
        assertTrue(server.last("GET", "premium/series") != null);
        assertEquals(Collections.singletonList("A Trip Through Space"), titles(fragment.seriesAdapter.items));
        assertEquals(Collections.singletonList("Under the Stars"), titles(fragment.podcastsAdapter.items));
    }

    /**
     * Maps adapter items to their titles in adapter order, so comparing the lists checks both the
     * content and the count.
     */
    private static List<String> titles(List<PremiumContentAdapter.Item> items) {
        List<String> titles = new ArrayList<>();
        for (PremiumContentAdapter.Item item : items) {
            titles.add(item.title);
        }
        return titles;
    }
}
