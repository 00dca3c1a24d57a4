package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PlayerTestHost.runUntil;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import com.zallenia.R;
import com.zallenia.player.exo_player.PlayerService;
import com.zallenia.player_ui.PlayerBottomSheetBehavior;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The player sheet (PlayerFragment in the main screen's bottom sheet) while an episode plays: it
 * shows the episode's title and podcast, the play state and the position, and its play/pause
 * button pauses the service.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {

    private BackendServer server;
    private PlayerService service;

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        final Application app = PlayerTestHost.application();
        service = Robolectric.setupService(PlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        service.onDestroy();
        server.stop();
        System.clearProperty(BackendServer.PROPERTY);
        RetrofitClient.instance = null;
    }


    /** MainActivity's bottom sheet (a PlayerBottomSheetBehavior child of a coordinator) with the player in it. */
    private static PlayerFragment showPlayer() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final Context context = activity;
        final CoordinatorLayout root = new CoordinatorLayout(context);
        final FrameLayout sheet = new FrameLayout(context);
        sheet.setId(R.id.bottom_sheet_main_player);
        final CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setBehavior(new PlayerBottomSheetBehavior<>());
        root.addView(sheet, params);
        activity.setContentView(root);
        final PlayerFragment fragment = new PlayerFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.bottom_sheet_main_player, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsThePlayingEpisodeAndPausesIt() throws Exception {
        final PlayerFragment player = showPlayer();
        assertFalse(player.collapsedPlayPauseButton.isActivated());

        // The 2 s tone plays out quickly here, so the listener pauses (as the user would) as soon
        // as it plays; the sheet heard of the state first.
        final boolean[] shownPlaying = new boolean[1];
        DownloadController.addPlayerListener(new PlaybackListener() {
            @Override
            public void onStateChanged(String mediaId, int playerState) {
                if (playerState == 3 && !shownPlaying[0]) {
                    shownPlaying[0] = player.expandedPlayPauseButton.isActivated();
                    player.expandedPlayPauseButton.performClick();
                }
            }
        });
        DownloadController.play("e-s1");

        runUntil(() -> shownPlaying[0] && DownloadController.getPlayerState() == 2);
        assertFalse(player.expandedPlayPauseButton.isActivated());

        runUntil(() -> "The Moon".contentEquals(player.collapsedEpisodeTitle.getText()));
        assertEquals("Under the Stars", player.expandedPodcastTitle.getText().toString());
        // The episode's themes come into the themes list.
        runUntil(() -> player.themesCount == 2 && player.themeListAdapter.getData().size() == 2);

        // Letting go of the rewind line half way seeks the service and shows the position.
        player.rewindListener.onRewindEnd(0.5f);
        assertEquals(1000, service.getCurrentPosition());
        assertEquals(PluralsFormatter.formatTime(1000L), player.expandedCurrentPositionText.getText().toString());
    }
}
