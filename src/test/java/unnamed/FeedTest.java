/*
 * Drives FeedFragment against a BackendServer that TestApp starts and stops around each test. The
 * fragment sits either alone in a bare AppCompatActivity or inside MainActivity opened by the FEED
 * action. Subscriptions are made in one of two ways: by adding podcast ids straight to the
 * listener's account in the server's store, or by pressing the subscribe button on each podcast
 * screen. When signed out, the last row holds a sign-in button that starts the SIGN_IN action.
 * When signed in, the episode list first holds 20 rows and then gets the rest from a request at
 * offset 20 once it is scrolled to its end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.HashSet;
import java.util.Set;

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
        // Subscribing through the store skips the app's subscribe call; the feed only has to read
        // the subscription back.
        server.store.account("listener@example.com").subscribed.add("p-morning");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FeedFragment feed = new FeedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();

        // Each adapter is awaited on its own: podcasts filling does not imply that episodes have
        // arrived.
        TestApp.await(() -> feed.podcastAdapter.getData().size() == 1);
        assertEquals("Morning Brief", ((PodcastModel2) feed.podcastAdapter.getData().get(0)).title);
        TestApp.await(() -> !feed.episodeAdapter.getData().isEmpty());
        // Every episode row must belong to the one subscribed podcast.
        for (Object episode : feed.episodeAdapter.getData()) {
            assertEquals("p-morning", ((Episode2) episode).podcastId);
        }
    }

    @Test
    public void signedOutTheFeedAsksToSignIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.FEED")).setup().get();
        FeedFragment feed = (FeedFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FeedFragment.class.getName());
        RecyclerView list = feed.episodesRecycler;
        // The activity is laid out again on each check, because RecyclerView rows exist only after
        // layout; the sign-in button is looked for in the last drawn child.
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.btn_feed_sign_in) != null;
        });

        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.btn_feed_sign_in).performClick();
        TestApp.await(() -> {
            // Each poll takes the next started activity, so an intent with another action is
            // consumed and skipped until the SIGN_IN one turns up.
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            return started != null && "com.zallenia.intent.action.open.SIGN_IN".equals(started.getAction());
        });
    }

    /** The episode title of the last row drawn, or null when that row is no episode. */
    private static String lastTitle(RecyclerView list) {
        // getChildAt gives null for an empty list, and findViewById gives null for a row without
        // the episode title view; both cases yield null.
        View row = list.getChildAt(list.getChildCount() - 1);
        TextView title = row == null ? null : row.findViewById(R.id.tv_item_episode_episode_title);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndTheListEndsAfterTheLast() throws Exception {
        TestApp.signIn(server);
        server.store.account("listener@example.com").subscribed.add("p-morning");
        // Each copy's timestamp is 1500000000000 + i·60000 ms, so Older 01 (1500000060000) is the
        // oldest copy and, newest first, the 25th and last row.
        for (int i = 1; i <= 23; i++) {
            // older than the seed's two episodes of the podcast: 25 in all, "Older 01" last
            server.store.copyEpisode("e-m1", "e-old" + i, String.format("Older %02d", i), 1500000000000L + i * 60000L);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.FEED")).setup().get();
        FeedFragment feed = (FeedFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FeedFragment.class.getName());
        RecyclerView list = feed.episodesRecycler;
        // The first page holds 20 of the 25 episodes.
        TestApp.await(() -> feed.episodeAdapter.getData().size() == 20);

        // Scrolling to the adapter's last position asks for the next page; once that page arrives
        // the last position moves, so the loop scrolls again until Older 01 is the last drawn row.
        TestApp.await(() -> {
            TestApp.layOut(activity);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            TestApp.layOut(activity);
            return "Older 01".equals(lastTitle(list));
        });
        // The second page was requested at offset 20, right after the first 20 rows.
        assertEquals("20", server.last("GET", "episodes").query.get("offset"));
        // 20 from the first page plus the remaining 5 from the second gives 25.
        assertEquals(25, feed.episodeAdapter.getData().size());
    }

    @Test
    public void subscribingOnPodcastScreensShowsThePodcastsInTheFeed() throws Exception {
        TestApp.signIn(server);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.FEED")).setup();
        FragmentManager fragments = main.get().getSupportFragmentManager();
        FeedFragment feed = TestApp.screen(main.get(), FeedFragment.class);
        // A count of 0 shows that the feed has read the signed-in listener's (empty) subscriptions
        // before any subscribe is pressed.
        TestApp.await(() -> Integer.valueOf(0).equals(feed.viewModel.subscribedCount.getValue()));

        for (String id : new String[]{"p-stars", "p-past"}) {
            // newIntent hands the PODCAST action to the running MainActivity, which shows
            // PodcastFragment for this id.
            main.newIntent(new Intent("com.zallenia.intent.action.open.PODCAST").putExtra("app.intent.extra.PODCAST_ID", id));
            // Waits for the fragment of this id, not the previous podcast's, with its podcast
            // loaded and the button enabled; a click made earlier could hit the previous podcast
            // or a disabled button.
            TestApp.await(() -> {
                PodcastFragment podcast = (PodcastFragment) fragments.findFragmentByTag(PodcastFragment.class.getName());
                return podcast != null && podcast.podcast != null && id.equals(((PodcastViewModel) podcast.viewModel).podcastId)
                        && podcast.subscribeButton.isEnabled();
            });
            ((PodcastFragment) fragments.findFragmentByTag(PodcastFragment.class.getName())).subscribeButton.performClick();
        }
        main.get().findViewById(R.id.btn_bn_feed).performClick();

        // the Feed, made before, lists both podcasts' episodes under their titles
        Set<String> shown = new HashSet<>();
        // Titles collect across polls into one set, since the rows drawn at one layout may not
        // hold both podcasts at once; the wait ends once both titles have appeared.
        TestApp.await(() -> {
            TestApp.layOut(main.get());
            for (int i = 0; i < feed.episodesRecycler.getChildCount(); i++) {
                TextView podcast = feed.episodesRecycler.getChildAt(i).findViewById(R.id.tv_item_episode_podcast_title);
                if (podcast != null) shown.add(podcast.getText().toString());
            }
            return shown.size() == 2;
        });
        // Equality with exactly these two titles also rules out episodes from any other podcast.
        assertEquals(Set.of("Under the Stars", "Past Times"), shown);
        // The podcast strip is checked separately from the episode rows, since both podcasts must
        // show there too.
        TestApp.await(() -> feed.podcastAdapter.getData().size() == 2);
    }
}
