/*
 * Hosts the content screens in two ways against BackendServer. open adds a fragment with arguments
 * straight into a bare AppCompatActivity. show sends a com.zallenia.intent.action.open.* intent to
 * MainActivity and waits until the fragment tagged with its class name is visible. setUp starts
 * the server through TestApp and signs in, so requests carry a session; tearDown stops the server.
 * Tests click buttons and popup-menu items on laid-out rows, then poll with TestApp.await until
 * both the screen and the server's store show the change. One test covers a subscription made
 * offline, which waits in Room's pending_podcast_subscription table until the network returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.data.database.room.RoomDatabase;
import com.zallenia.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * The content screens hosted as the main screen hosts them, against the backend stand-in: the
 * podcast, compilation, episode and episodes-list screens, and the episode menus (rows' and screen's).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    private BackendServer server;
    private AppCompatActivity activity;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = TestApp.start();
        TestApp.signIn(server);
        // This bare activity hosts only the fragments that open adds. MainActivity is built
        // separately, by show.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * Shortcut for a single string argument. The key must already carry its full
     * "app.intent.extra." prefix, since it goes straight into the Bundle.
     */
    private <F extends Fragment> F open(F fragment, String key, String value) {
        Bundle arguments = new Bundle();
        arguments.putString(key, value);
        return open(fragment, arguments);
    }

    private <F extends Fragment> F open(F fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        // commitNow adds the fragment synchronously, so its view exists when layOut runs and when
        // the caller starts polling.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestApp.layOut(activity);
        return fragment;
    }

    /** Opens a screen as the app does: its open.* action through MainActivity. */
    private <F extends Fragment> F show(Class<F> type, String action, String key, String value) throws Exception {
        // Both names are built from prefixes. For example, ("PODCAST", "PODCAST_ID", "p-stars")
        // sends action com.zallenia.intent.action.open.PODCAST with extra
        // app.intent.extra.PODCAST_ID set to p-stars.
        Intent intent = new Intent("com.zallenia.intent.action.open." + action).putExtra("app.intent.extra." + key, value);
        return show(type, intent);
    }

    private <F extends Fragment> F show(Class<F> type, Intent intent) throws Exception {
        // The first call in a test builds and sets up MainActivity with the intent. Later calls
        // hand the intent to the same activity through newIntent, so one test can move between
        // screens.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        } else {
            main.newIntent(intent);
        }
        FragmentManager fragments = main.get().getSupportFragmentManager();
        // Both presence and visibility are required, because a fragment can be found by its tag
        // before it is shown.
        TestApp.await(() -> fragments.findFragmentByTag(type.getName()) != null
                && fragments.findFragmentByTag(type.getName()).isVisible());
        return type.cast(fragments.findFragmentByTag(type.getName()));
    }

    @Test
    public void podcastShowsItsEpisodesAndSubscribeReachesTheBackend() throws Exception {
        PodcastFragment fragment = show(PodcastFragment.class, "PODCAST", "PODCAST_ID", "p-stars");

        TestApp.await(() -> fragment.podcast != null && fragment.subscribeButton.isEnabled());
        assertEquals("Under the Stars", ((TextView) fragment.findView(R.id.btn_podcast_title)).getText().toString());
        // Adapter data alone is not enough for the next step, which reads the drawn rows.
        TestApp.await(() -> fragment.latestEpisodesAdapter.getData().size() == 2
                && fragment.participantsAdapter.getData().size() == 1);
        // layOut runs inside the poll so that rows whose data arrived after the last pass get
        // bound and drawn before their texts are read.
        TestApp.await(() -> {
            TestApp.layOut(main.get());
            return List.of("Mars", "The Moon").equals(TestApp.rowTexts(fragment.latestEpisodesList, R.id.tv_item_episode_episode_title))
                    && List.of("Ben Cole").equals(TestApp.rowTexts(fragment.participantsList, R.id.tv_item_participant_name));
        });

        fragment.subscribeButton.performClick();
        // The button flips first; the wait that follows confirms the store recorded the
        // subscription.
        TestApp.await(() -> fragment.subscribeButton.isActivated());
        TestApp.await(() -> server.store.account("listener@example.com").subscribed.contains("p-stars"));
    }

    @Test
    public void subscribeMadeOfflineGoesOutWhenTheNetworkReturns() throws Exception {
        PodcastFragment fragment = show(PodcastFragment.class, "PODCAST", "PODCAST_ID", "p-past");
        TestApp.await(() -> fragment.podcast != null && fragment.subscribeButton.isEnabled());
        // The network is switched off only after the podcast has loaded, so just the subscribe is
        // affected.
        TestApp.setOnline(false);

        fragment.subscribeButton.performClick();
        // Offline, the button still flips, and exactly one row waits in
        // pending_podcast_subscription.
        TestApp.await(() -> fragment.subscribeButton.isActivated() && count("pending_podcast_subscription") == 1);
        // server.last yields null here, meaning no subscribe request reached the server.
        assertNull(server.last("POST", "podcasts/p-past/subscribe"));

        TestApp.setOnline(true);
        // Once the network returns, the pending subscription is sent and its row is removed.
        TestApp.await(() -> server.store.account("listener@example.com").subscribed.contains("p-past"));
        TestApp.await(() -> count("pending_podcast_subscription") == 0);
    }

    /**
     * Counts rows of a table through the open Room database, so it needs RoomDatabase.instance to
     * be set. A count(*) query always yields one row, so moveToFirst always lands on it.
     */
    private static int count(String table) {
        try (Cursor c = RoomDatabase.instance.query("SELECT count(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void compilationShowsItsPodcastsAndEpisodesAndARowOpensItsPodcast() throws Exception {
        CompilationFragment fragment = show(CompilationFragment.class, "COMPILATION", "COMPILATION_ID", "k-start");

        // getText returns a CharSequence, hence contentEquals rather than equals.
        TestApp.await(() -> "Start here".contentEquals(fragment.titleView.getText()));
        TestApp.await(() -> fragment.podcastList.getAdapter().getItemCount() == 2
                && fragment.episodeList.getAdapter().getItemCount() == 3);
        TestApp.await(() -> {
            TestApp.layOut(main.get());
            return List.of("The first cities", "The Moon", "Markets open higher") // newest first
                    .equals(TestApp.rowTexts(fragment.episodeList, R.id.tv_item_episode_episode_title));
        });
        // the podcast tiles are drawn side by side; the second opens its podcast's screen
        View tile = fragment.podcastList.getLayoutManager().findViewByPosition(1);
        // A positive left edge shows the second tile was laid out beside the first, and a positive
        // height shows it was drawn.
        assertTrue(tile.getLeft() > 0 && tile.getHeight() > 0);
        tile.performClick();
        // Robolectric records the started activity's intent instead of launching it. The intent is
        // then fed back to MainActivity through show.
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("p-stars", started.getStringExtra("app.intent.extra.PODCAST_ID"));
        PodcastFragment podcast = show(PodcastFragment.class, started);
        TestApp.await(() -> podcast.podcast != null && "p-stars".equals(podcast.podcast.id));
    }

    @Test
    public void episodeShowsItsThemesBookmarksOneAndItsMenuSubscribes() throws Exception {
        // Unlike show, open puts the key straight into the arguments, so it is given with its full
        // extra prefix.
        EpisodeFragment fragment = open(new EpisodeFragment(), "app.intent.extra.EPISODE_ID", "e-s1");

        // The episode and its two themes load separately, so both are waited for.
        TestApp.await(() -> fragment.episode != null && fragment.themesAdapter.getData().size() == 2);
        assertEquals("The Moon", fragment.titleText.getText().toString());
        assertEquals("Tides", fragment.themesAdapter.getData().get(1).title);
        TestApp.await(() -> fragment.participantsAdapter.getData().size() == 1);

        // The first theme's row must be drawn before its bookmark button can be clicked.
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return fragment.themesList.getLayoutManager().findViewByPosition(0) != null;
        });
        View firstTheme = fragment.themesList.getLayoutManager().findViewByPosition(0);
        firstTheme.findViewById(R.id.btn_item_episode_theme_bookmark).performClick();
        // The bookmark is checked both in the adapter's data and in the store, where the theme id
        // t-moon-1 is the key.
        TestApp.await(() -> fragment.themesAdapter.getData().get(0).bookmarked);
        assertTrue(server.store.account("listener@example.com").bookmarks.containsKey("t-moon-1"));

        fragment.moreButton.performClick();
        // The more button builds a popup. Robolectric keeps the latest one, and
        // performIdentifierAction runs the chosen item's handler without showing it.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.popup_episode_podcast_subscribe, 0);
        TestApp.await(() -> server.store.account("listener@example.com").subscribed.contains("p-stars"));
    }

    @Test
    public void episodesListRowMenuLikesQueuesAndUnqueuesAnEpisode() throws Exception {
        Bundle arguments = new Bundle();
        // BELONG_PODCAST makes the list show the episodes of PODCAST_ID, under the given TITLE.
        arguments.putInt("app.intent.extra.BELONG_TYPE", EpisodesViewModel.BELONG_PODCAST);
        arguments.putString("app.intent.extra.PODCAST_ID", "p-past");
        arguments.putString("app.intent.extra.TITLE", "Past Times");
        EpisodesFragment fragment = open(new EpisodesFragment(), arguments);

        TestApp.await(() -> {
            TestApp.layOut(activity);
            return fragment.adapter.getData().size() == 2 && fragment.episodesList.getLayoutManager().findViewByPosition(0) != null;
        });
        View row = fragment.episodesList.getLayoutManager().findViewByPosition(0);
        Episode2 first = (Episode2) fragment.adapter.getData().get(0);
        // The first episode starts unliked, so its menu offers like.
        assertFalse(first.isLiked);
        row.findViewById(R.id.btn_item_episode_more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.popup_episode_like, 0);
        // the like waits in pending_episode_like for EpisodeLikesWorker, which sends it
        TestApp.await(() -> server.last("POST", "episodes/" + first.episodeId + "/like") != null);

        // The menu is opened anew for each action, and the item is picked on the newest popup.
        row.findViewById(R.id.btn_item_episode_more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.popup_episode_add_to_queue, 0);
        TestApp.await(() -> server.store.account("listener@example.com").queue.contains(first.episodeId));
        row.findViewById(R.id.btn_item_episode_more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.popup_episode_remove_from_queue, 0);
        // An empty queue shows the removal reached the store, since only this episode had been
        // added.
        TestApp.await(() -> server.store.account("listener@example.com").queue.isEmpty());
    }

    @Test
    public void episodeScreenMenuOffersTheLikeThatFitsAndSendsIt() throws Exception {
        EpisodeFragment fragment = open(new EpisodeFragment(), "app.intent.extra.EPISODE_ID", "e-s1");
        TestApp.await(() -> fragment.episode != null);

        fragment.moreButton.performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The episode is not yet liked, so dislike is hidden while like is offered.
        assertFalse(menu.findItem(R.id.popup_episode_dislike).isVisible());
        menu.performIdentifierAction(R.id.popup_episode_like, 0);
        TestApp.await(() -> server.last("POST", "episodes/e-s1/like") != null);

        fragment.moreButton.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // After the like, the rebuilt menu hides like, and dislike sends the unlike request.
        assertFalse(menu.findItem(R.id.popup_episode_like).isVisible());
        menu.performIdentifierAction(R.id.popup_episode_dislike, 0);
        TestApp.await(() -> server.last("POST", "episodes/e-s1/unlike") != null);
    }

    @Test
    public void queuePageRowsOfferRemoveFromQueueWhichTheServerTakes() throws Exception {
        // The queue is seeded in the store before MainActivity starts, so the first load of the
        // queue page sees both episodes.
        Store.Profile me = server.store.account("listener@example.com");
        me.queue.add("e-m1");
        me.queue.add("e-p2");
        // Launched straight with open.QUEUE, apart from the main field that show uses.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.zallenia.intent.action.open.QUEUE")).setup().get();
        LibraryFragment library = (LibraryFragment) main.getSupportFragmentManager()
                .findFragmentByTag(LibraryFragment.class.getName());
        // Page 2 of the library's adapter is the queue page; it must have its view before its list
        // is read.
        TestApp.await(() -> library.adapter != null && library.adapter.fragments.get(2).getView() != null);
        RecyclerView list = ((QueueFragment) library.adapter.fragments.get(2)).list;
        TestApp.await(() -> {
            TestApp.layOut(main);
            return list.getChildCount() == 2;
        });
        // Markets open higher is the first of the two queued rows.
        assertEquals("Markets open higher", DiscoverTest.title(list.getChildAt(0)));

        list.getChildAt(0).findViewById(R.id.btn_item_episode_more).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Queue rows hide play next.
        assertFalse(menu.findItem(R.id.popup_episode_play_next).isVisible());
        menu.performIdentifierAction(R.id.popup_episode_remove_from_queue, 0);

        // The removal goes out as DELETE users/me/queue/e-m1.
        TestApp.await(() -> server.last("DELETE", "users/me/queue/e-m1") != null);
        TestApp.await(() -> {
            TestApp.layOut(main);
            // Only Roads of Rome remains once the list is laid out again.
            return list.getChildCount() == 1 && "Roads of Rome".equals(DiscoverTest.title(list.getChildAt(0)));
        });
    }
}
