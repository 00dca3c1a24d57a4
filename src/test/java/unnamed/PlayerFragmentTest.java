package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.PlayerTestHost.runUntil;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.google.android.exoplayer2.Player;
import com.zallenia.data.database.room.RoomDatabase;
import com.zallenia.R;
import com.zallenia.core_ui.widget.RollerView;
import com.zallenia.main.MainActivity;
import com.zallenia.player.exo_player.PlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * The player sheet (PlayerFragment in MainActivity's bottom sheet) while an episode plays: it
 * shows the episode's title and podcast, the play state and the position, its play/pause button
 * pauses the service, its themes and its contents list play from their start.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {

    private BackendServer server;
    private PlayerService service;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestApp.start();
        service = PlayerTestHost.bindService();
        // after the service's host, which makes the HTTP client anew
        TestApp.signIn(server);
        activity = Robolectric.buildActivity(MainActivity.class, new Intent("com.zallenia.intent.action.open.MAIN"))
                .setup().get();
    }

    @After
    public void tearDown() {
        service.onDestroy();
        TestApp.stop(server);
        System.clearProperty(BackendServer.PROPERTY);
    }

    /** Plays the episode and pauses it (as the user would) as soon as it plays: the tone plays out quickly here. */
    private void playAndPause(String episodeId) throws InterruptedException {
        playAndPause(episodeId, () -> { });
    }

    /** Plays the episode as play does, does what the listener does while it plays, and pauses it. */
    private void playAndPause(String episodeId, Runnable whilePlaying) throws InterruptedException {
        final boolean[] played = new boolean[1];
        final PlaybackListener pauser = new PlaybackListener() {
            @Override
            public void onStateChanged(String mediaId, int playerState) {
                if (playerState == 3 && episodeId.equals(mediaId) && !played[0]) {
                    played[0] = true;
                    whilePlaying.run();
                    activity.playerFragment.expandedPlayPauseButton.performClick();
                }
            }
        };
        DownloadController.addPlayerListener(pauser);
        DownloadController.play(episodeId);
        runUntil(() -> played[0] && DownloadController.getPlayerState() == 2);
        ((PlayerServiceManager) DownloadController.sessionHolder).listeners.remove(pauser);
    }

    @Test
    public void showsThePlayingEpisodeAndPausesIt() throws Exception {
        final PlayerFragment player = activity.playerFragment;
        assertFalse(player.collapsedPlayPauseButton.isActivated());

        // The sheet heard of the playing state before the pause.
        final boolean[] shownPlaying = new boolean[1];
        DownloadController.addPlayerListener(new PlaybackListener() {
            @Override
            public void onStateChanged(String mediaId, int playerState) {
                if (playerState == 3 && !shownPlaying[0]) {
                    shownPlaying[0] = player.expandedPlayPauseButton.isActivated();
                }
            }
        });
        playAndPause("e-s1");
        assertTrue(shownPlaying[0]);
        assertFalse(player.expandedPlayPauseButton.isActivated());

        runUntil(() -> "The Moon".contentEquals(player.collapsedEpisodeTitle.getText()));
        assertEquals("Under the Stars", player.expandedPodcastTitle.getText().toString());
        // The episode's themes come into the themes list.
        runUntil(() -> player.themesCount == 2 && player.themeListAdapter.getData().size() == 2);

        // Letting go of the rewind line half way seeks the service and shows the position.
        player.rewindListener.onRewindEnd(0.5f);
        assertEquals(45_000, service.getCurrentPosition());
        assertEquals(PluralsFormatter.formatTime(45_000L), player.expandedCurrentPositionText.getText().toString());
    }

    @Test
    public void aThemesPlayButtonSeeksToItsStartAndTheSheetShowsTheTheme() throws Exception {
        final PlayerFragment player = activity.playerFragment;
        playAndPause("e-s1");
        runUntil(() -> service.themes.size() == 2 && player.themeListAdapter.getData().size() == 2);

        player.themesRecycler.scrollToPosition(1);
        TestApp.layOut(activity);
        final View tides = player.themesRecycler.getLayoutManager().findViewByPosition(1);
        tides.findViewById(R.id.btn_player_theme_play).performClick();

        assertEquals(1000, service.getCurrentPosition());
        assertEquals("t-moon-2", service.state.currentThemeId.getValue());
        assertEquals("Tides", player.expandedCurrentThemeTitle.getText().toString());
        assertEquals("Tides", player.collapsedThemeText.getText().toString());
        // The theme's content (an image and a link) is in its card.
        assertTrue(((ViewGroup) tides.findViewById(R.id.wrapper_player_theme_content_inner)).getChildCount() > 0);

        // Phases' second time code (1 s on the backend) shows and plays from 0:01.
        service.seekTo(0);
        player.themesRecycler.scrollToPosition(0);
        TestApp.layOut(activity);
        final ViewGroup phases = player.themesRecycler.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.wrapper_player_theme_content_inner);
        final TextView fullMoon = (TextView) phases.getChildAt(2);
        assertEquals("0:01  Full moon", fullMoon.getText().toString());
        fullMoon.performClick();
        assertEquals(1000, service.getCurrentPosition());
    }

    @Test
    public void theContentsListShowsTheThemesAndPlaysOneFromItsStart() throws Exception {
        final PlayerFragment player = activity.playerFragment;
        playAndPause("e-s1");
        final RecyclerView contents = player.contentThemesRecycler;
        runUntil(() -> {
            TestApp.layOut(activity);
            // the service's own themes (its current theme follows them) come apart from the list's
            return TestApp.rowTexts(contents, R.id.tv_item_player_content_theme_title).size() == 2 && service.themes.size() == 2;
        });
        assertEquals(java.util.Arrays.asList("Phases", "Tides"), TestApp.rowTexts(contents, R.id.tv_item_player_content_theme_title));

        contents.getLayoutManager().findViewByPosition(1).performClick();

        runUntil(() -> service.getCurrentPosition() == 1000);
        assertEquals("t-moon-2", service.state.currentThemeId.getValue());
    }

    @Test
    public void playedEpisodesGoToTheHistoryPageAndOnlyThey() throws Exception {
        playAndPause("e-m1");
        playAndPause("e-p1");
        playAndPause("e-p2");
        TestApp.await(() -> server.store.account("listener@example.com").history.keySet()
                .equals(new java.util.LinkedHashSet<>(java.util.Arrays.asList("e-m1", "e-p1", "e-p2"))));
        // Marked played from its podcast's list, Rain in the north is stored by nothing else: the mark
        // records it as a play does.
        DiscoverTest.choose(DiscoverTest.podcastRow(activity, "p-morning", "Rain in the north"), R.id.popup_episode_mark_played);
        TestApp.await(() -> server.store.account("listener@example.com").history.containsKey("e-m2"));
        // Liking, saving a series and bookmarking store episodes too: none of them is a play.
        EpisodeDataProviderDefaults.like(null, "e-s2", true);
        TestApp.await(() -> server.store.account("listener@example.com").liked.contains("e-s2"));
        // s-space saved as its screen does when the save found no server: SeriesSavesWorker replays it.
        DiskExecutor.execute(new AddSavedSeriesTask(AppHelper.sharedInstance.getSavedStore().local, "s-space"));
        PendingWorkScheduler.schedule(com.zallenia.data.impl.service.pending_work.workers.SeriesSavesWorker.class);
        TestApp.await(() -> {
            try (android.database.Cursor c = RoomDatabase.instance.query("SELECT id FROM episode WHERE id = 'e-s1'", null)) {
                return c.moveToFirst();
            }
        });
        new BookmarkRepository().addBookmark("t-rome-1", null);
        TestApp.await(() -> server.store.account("listener@example.com").bookmarks.containsKey("t-rome-1"));

        final HistoryFragment history = libraryPage(5);
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return history.list != null && TestApp.rowTexts(history.list, R.id.tv_item_episode_episode_title).size() == 4;
        });
        assertEquals(java.util.Arrays.asList("Rain in the north", "Roads of Rome", "The first cities", "Markets open higher"),
                TestApp.rowTexts(history.list, R.id.tv_item_episode_episode_title));

        // The Moon, queued from its Discover row and paused past its first minute, counts as played on
        // the Queue page; Mark as unplayed there stores it as not listened, from its start.
        activity.findViewById(R.id.btn_bn_discover).performClick();
        DiscoverTest.choose(DiscoverTest.moonRow(activity), R.id.popup_episode_add_to_queue);
        TestApp.await(() -> server.store.account("listener@example.com").queue.contains("e-s1"));
        playAndPause("e-s1", () -> activity.playerFragment.rewindListener.onRewindEnd(0.7f)); // 63 s of the 90 s tone
        final QueueFragment queue = libraryPage(2);
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return queue.list != null && TestApp.rowTexts(queue.list, R.id.tv_item_episode_episode_title).equals(java.util.Arrays.asList("The Moon"))
                    && moonImage(queue).getColorFilter() != null;
        });
        assertTrue(rowMenu(queue).findItem(R.id.popup_episode_mark_unplayed).isVisible());
        DiscoverTest.choose(queue.list.getChildAt(0), R.id.popup_episode_mark_unplayed);
        TestApp.await(() -> {
            try (android.database.Cursor c = RoomDatabase.instance.query(
                    "SELECT listenedDateTime, lastPlayPosition FROM episode_personal_data WHERE episodeId = 'e-s1'", null)) {
                return c.moveToFirst() && c.getLong(0) == EpisodeResponseMapper.NOT_LISTENED && c.getLong(1) == 0;
            }
        });
        TestApp.await(() -> {
            TestApp.layOut(activity);
            return moonImage(queue).getColorFilter() == null;
        });
        assertTrue(rowMenu(queue).findItem(R.id.popup_episode_mark_played).isVisible());
    }

    private static android.widget.ImageView moonImage(QueueFragment queue) {
        return queue.list.getChildAt(0).findViewById(R.id.iv_item_episode_episode_image);
    }

    /** The first Queue row's menu, as its more button opens it. */
    private static android.view.Menu rowMenu(QueueFragment queue) {
        queue.list.getChildAt(0).findViewById(R.id.btn_item_episode_more).performClick();
        return org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    /** The library tab's page, as the bottom bar and the page's tab open it. */
    @SuppressWarnings("unchecked")
    private <T> T libraryPage(int page) throws InterruptedException {
        activity.findViewById(R.id.btn_bn_library).performClick();
        final LibraryFragment library = TestApp.screen(activity, LibraryFragment.class);
        TestApp.await(() -> library.adapter != null);
        library.viewPager.setCurrentItem(page, false);
        return (T) library.adapter.fragments.get(page);
    }

    @Test
    public void aBookmarksPlayStartsTheEpisodeAtTheTheme() throws Exception {
        server.store.account("listener@example.com").bookmarks.put("t-moon-2", System.currentTimeMillis());
        final BookmarksFragment bookmarks = libraryPage(0);
        TestApp.await(() -> bookmarks.list != null && bookmarks.adapter.getData().size() == 1);
        TestApp.layOut(activity);

        bookmarks.list.getChildAt(0).findViewById(R.id.btn_item_bookmark_play).performClick();

        // The tone plays out at once here: where the service started it tells.
        runUntil(() -> service.currentEpisode.getValue() != null);
        assertEquals("e-s1", service.currentEpisode.getValue().episodeId);
        assertEquals(1000, service.startPosition);
    }

    @Test
    public void anEpisodeStartsWhereTheListenerPausedIt() throws Exception {
        playAndPause("e-s1");
        service.seekTo(1500);
        service.togglePlayPause();
        service.togglePlayPause();
        playAndPause("e-m1");

        // From its Discover row (the server's row carries no position).
        DiscoverTest.moonRow(activity).findViewById(R.id.btn_item_episode_play_pause).performClick();
        runUntil(() -> service.currentEpisode.getValue() != null);
        assertEquals(1500, service.startPosition);

        // Moved on while paused, it keeps the new place when another episode starts.
        service.togglePlayPause();
        service.seekTo(2500);
        playAndPause("e-m1");
        DiscoverTest.moonRow(activity).findViewById(R.id.btn_item_episode_play_pause).performClick();
        runUntil(() -> service.currentEpisode.getValue() != null);
        assertEquals(2500, service.startPosition);
    }

    /** The user drags the roller until the item of key is in its middle, and lets go. */
    private static void pick(RollerView roller, Object key) throws InterruptedException {
        runUntil(() -> roller.getWidth() > 0 && roller.getChildCount() > 0);
        View item = null;
        for (int i = 0; i < roller.getChildCount(); i++) {
            if (key.equals(roller.getChildAt(i).getTag())) {
                item = roller.getChildAt(i);
            }
        }
        final float x = roller.getWidth() / 2f;
        final float y = roller.getHeight() / 2f;
        final float dx = (item.getLeft() + item.getRight()) / 2f - x;
        final float slop = android.view.ViewConfiguration.get(roller.getContext()).getScaledTouchSlop();
        final float to = x - dx - Math.signum(dx) * slop;
        final long t = SystemClock.uptimeMillis();
        roller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            roller.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50, MotionEvent.ACTION_MOVE, x + (to - x) * step / 10, y, 0));
        }
        roller.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, to, y, 0));
        roller.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, to, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void theSettingsSleepTimerPausesPlaybackWhenItRunsOutAndOffStopsIt() throws Exception {
        final PlayerFragment player = activity.playerFragment;
        DownloadController.play("e-s1");
        // Played on from its last 2 s, the tone ends; it stays meant to play (playWhenReady) until paused.
        runUntil(() -> service.getDuration() == 90_000);
        service.seekTo(88_000);
        runUntil(() -> service.player.getPlaybackState() == Player.STATE_ENDED);

        player.expandedSettingsButton.performClick();
        runUntil(() -> player.hostListener.getDialog() != null && player.hostListener.getDialog().isShowing());
        final RollerView roller = player.hostListener.getDialog().findViewById(R.id.roller_player_sleep_timer);

        pick(roller, 5 * 60_000);
        assertEquals(5 * 60_000, service.sleepTimerDuration);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(service.timerRemainingMillis > 0 && service.timerRemainingMillis <= 4 * 60_000);

        pick(roller, 0);
        assertEquals(0, service.timerRemainingMillis);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(service.player.getPlayWhenReady());

        pick(roller, 5 * 60_000);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertFalse(service.player.getPlayWhenReady());
    }
}
