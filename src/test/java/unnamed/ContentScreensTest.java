package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zallenia.R;
import com.zallenia.data.database.room.RoomDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.BackendServer;

/**
 * The content screens hosted as the main screen hosts them, against the backend stand-in: the
 * podcast, compilation, episode and episodes-list screens, and the episode rows' menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    private BackendServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        server = TestApp.start();
        TestApp.signIn(server);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private <F extends Fragment> F open(F fragment, String key, String value) {
        Bundle arguments = new Bundle();
        arguments.putString(key, value);
        return open(fragment, arguments);
    }

    private <F extends Fragment> F open(F fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestApp.layOut(activity);
        return fragment;
    }

    private static int pendingLikes(String episodeId) {
        try (Cursor c = RoomDatabase.instance.query(
                "SELECT count(*) FROM pending_episode_like WHERE episodeId = ? AND isLikeAction = 1", new Object[]{episodeId})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void podcastShowsItsEpisodesAndSubscribeReachesTheBackend() throws Exception {
        PodcastFragment fragment = open(new PodcastFragment(), "app.intent.extra.PODCAST_ID", "p-stars");

        TestApp.await(() -> fragment.podcast != null && fragment.subscribeButton.isEnabled());
        assertEquals("Under the Stars", ((TextView) fragment.findView(R.id.btn_podcast_title)).getText().toString());
        TestApp.await(() -> fragment.latestEpisodesAdapter.getData().size() == 2
                && fragment.participantsAdapter.getData().size() == 1);

        fragment.subscribeButton.performClick();
        TestApp.await(() -> fragment.subscribeButton.isActivated());
        assertTrue(server.store.account("listener@example.com").subscribed.contains("p-stars"));
    }

    @Test
    public void compilationShowsItsPodcastsAndEpisodes() throws Exception {
        CompilationFragment fragment = open(new CompilationFragment(), "app.intent.extra.COMPILATION_ID", "k-start");

        TestApp.await(() -> "Start here".contentEquals(fragment.titleView.getText()));
        TestApp.await(() -> fragment.podcastList.getAdapter().getItemCount() == 2
                && fragment.episodeList.getAdapter().getItemCount() == 3);
    }

    @Test
    public void episodeShowsItsThemesBookmarksOneAndItsMenuSubscribes() throws Exception {
        EpisodeFragment fragment = open(new EpisodeFragment(), "app.intent.extra.EPISODE_ID", "e-s1");

        TestApp.await(() -> fragment.episode != null && fragment.themesAdapter.getData().size() == 2);
        assertEquals("The Moon", fragment.titleText.getText().toString());
        assertEquals("Tides", fragment.themesAdapter.getData().get(1).title);
        TestApp.await(() -> fragment.participantsAdapter.getData().size() == 1);

        TestApp.layOut(activity);
        View firstTheme = fragment.themesList.getLayoutManager().findViewByPosition(0);
        firstTheme.findViewById(R.id.btn_item_episode_theme_bookmark).performClick();
        TestApp.await(() -> fragment.themesAdapter.getData().get(0).bookmarked);
        assertTrue(server.store.account("listener@example.com").bookmarks.containsKey("t-moon-1"));

        fragment.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.popup_episode_podcast_subscribe, 0);
        TestApp.await(() -> server.store.account("listener@example.com").subscribed.contains("p-stars"));
    }

    @Test
    public void episodesListRowMenuLikesAndQueuesAnEpisode() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putInt("app.intent.extra.BELONG_TYPE", EpisodesViewModel.BELONG_PODCAST);
        arguments.putString("app.intent.extra.PODCAST_ID", "p-past");
        arguments.putString("app.intent.extra.TITLE", "Past Times");
        EpisodesFragment fragment = open(new EpisodesFragment(), arguments);

        TestApp.await(() -> fragment.adapter.getData().size() == 2);
        TestApp.layOut(activity);
        View row = fragment.episodesList.getLayoutManager().findViewByPosition(0);
        Episode2 first = (Episode2) fragment.adapter.getData().get(0);
        assertFalse(first.isLiked);
        row.findViewById(R.id.btn_item_episode_more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.popup_episode_like, 0);
        // the like waits in pending_episode_like for EpisodeLikesWorker (PendingWorkersTest sends it)
        TestApp.await(() -> pendingLikes(first.episodeId) == 1);

        row.findViewById(R.id.btn_item_episode_more).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.popup_episode_add_to_queue, 0);
        TestApp.await(() -> server.store.account("listener@example.com").queue.contains(first.episodeId));
    }
}
