package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.main.MainActivity;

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

    /** The episode title of the last row drawn, or null when that row is no episode. */
    private static String lastTitle(RecyclerView list) {
        View row = list.getChildAt(list.getChildCount() - 1);
        TextView title = row == null ? null : row.findViewById(R.id.tv_item_episode_episode_title);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndTheListEndsAfterTheLast() throws Exception {
        TestApp.signIn(server);
        server.store.account("listener@example.com").subscribed.add("p-morning");
        for (int i = 1; i <= 23; i++) {
            // older than the seed's two episodes of the podcast: 25 in all, "Older 01" last
            server.store.copyEpisode("e-m1", "e-old" + i, String.format("Older %02d", i), 1500000000000L + i * 60000L);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.FEED")).setup().get();
        FeedFragment feed = (FeedFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FeedFragment.class.getName());
        RecyclerView list = feed.episodesRecycler;
        TestApp.await(() -> feed.episodeAdapter.getData().size() == 20);

        TestApp.await(() -> {
            TestApp.layOut(activity);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            TestApp.layOut(activity);
            return "Older 01".equals(lastTitle(list));
        });
        assertEquals("20", server.last("GET", "episodes").query.get("offset"));
        assertEquals(25, feed.episodeAdapter.getData().size());
    }
}
