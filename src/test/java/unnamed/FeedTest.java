package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The Feed tab: a signed-in listener's subscribed podcasts and their latest episodes. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    @Test
    public void showsTheSubscribedPodcastsAndTheirEpisodes() throws Exception {
        TestApp.signIn(server);
        server.store.account("listener@example.com").subscribed.add("p-morning");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FeedFragment feed = new FeedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();

        TestApp.await(() -> feed.podcastAdapter.getData().size() == 1);
        assertEquals("Morning Brief", ((PodcastModel2) feed.podcastAdapter.getData().get(0)).title);
        TestApp.await(() -> !feed.episodeAdapter.getData().isEmpty());
        for (Object episode : feed.episodeAdapter.getData()) {
            assertEquals("p-morning", ((Episode2) episode).podcastId);
        }
    }
}
