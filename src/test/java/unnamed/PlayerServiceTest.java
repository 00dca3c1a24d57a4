package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PlayerTestHost.runUntil;

import android.app.Application;
import android.content.ComponentName;


import backend.BackendServer;
import com.zallenia.player.exo_player.PlayerService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Playback: DownloadController.play binds PlayerService through PlayerServiceManager (as the
 * application sets it up), which fetches the episode from the backend stand-in and plays its audio
 * on ExoPlayer; the listeners hear the state; pause, seek and the sleep timer act on the service.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {

    private BackendServer server;
    private PlayerService service;
    private final List<Integer> states = new ArrayList<>();

    @Before
    public void setUp() {
        server = new BackendServer();
        server.startForApp();
        final Application app = PlayerTestHost.application();
        // The host's part: the bound service Android would create for PlayerServiceManager.
        service = Robolectric.setupService(PlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.onBind(null));
        DownloadController.addPlayerListener(new PlaybackListener() {
            @Override
            public void onStateChanged(String mediaId, int playerState) {
                states.add(playerState);
                // The tone plays out quickly here: it is paused as soon as it plays.
                if (playerState == 3 && states.indexOf(3) == states.size() - 1) {
                    service.togglePlayPause();
                }
            }
        });
    }

    @After
    public void tearDown() {
        service.onDestroy();
        server.stop();
        System.clearProperty(BackendServer.PROPERTY);
        RetrofitClient.instance = null;
    }


    @Test
    public void playsAnEpisodeFromTheBackendAndPausesAndSeeks() throws Exception {
        DownloadController.play("e-s1");

        runUntil(() -> DownloadController.getPlayerState() == 2);
        assertEquals(java.util.Arrays.asList(1, 3, 2), states);
        assertNotNull(server.last("GET", "episodes/e-s1"));
        assertEquals("e-s1", DownloadController.getCurrentMediaId());
        assertEquals("The Moon", service.currentEpisode.getValue().title);
        assertTrue(service.player.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/media/audio/e-s1.wav"));
        // The tone is 90 s long: the service knows it once the audio is read.
        runUntil(() -> DownloadController.getCurrentPosition() == 90_000);

        // Seeks stay within the episode.
        service.seekTo(95_000);
        assertEquals(90_000, service.getCurrentPosition());
        service.seekTo(-10);
        assertEquals(0, service.getCurrentPosition());

        // Playing on, the position advances.
        service.togglePlayPause();
        runUntil(() -> service.getCurrentPosition() > 200);
    }

    @Test
    public void theSleepTimerPausesPlaybackWhenItRunsOut() throws Exception {
        DownloadController.play("e-s1");
        runUntil(() -> DownloadController.getPlayerState() == 2);
        service.togglePlayPause();

        service.sleepTimerDuration = 1000;
        service.sleepTimer = new PlayerTimer(service, 1000, 100).start();
        runUntil(() -> service.sleepTimer == null);

        assertEquals(0, service.timerRemainingMillis);
        // Paused by the timer (an ended tone keeps playWhenReady).
        assertFalse(service.player.getPlayWhenReady());
    }
}
