package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.zallenia.player.exo_player.PlayerService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        final Application app = RuntimeEnvironment.getApplication();
        // ElisionApplication's start-up steps; the download stack is made anew for this application.
        ResourceUtils.resources = app.getResources();
        DownloadUtil.instance = null;
        PlayerComponents.instance = null;
        // The host's part: the bound service Android would create for PlayerServiceManager.
        service = Robolectric.setupService(PlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.onBind(null));
        DownloadController.sessionHolder = new PlayerServiceManager(app);
        DownloadController.addPlayerListener(new PlaybackListener() {
            @Override
            public void onStateChanged(String mediaId, int playerState) {
                states.add(playerState);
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

    /** Runs the main looper (ExoPlayer's and Retrofit's callbacks) until the condition holds. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Moves the (shared, paused) clock too, so ExoPlayer's playback thread does its work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void playsAnEpisodeFromTheBackendAndPausesAndSeeks() throws Exception {
        DownloadController.play("e-s1");

        runUntil(() -> DownloadController.getPlayerState() == 3);
        assertNotNull(server.last("GET", "episodes/e-s1"));
        assertEquals("e-s1", DownloadController.getCurrentMediaId());
        assertEquals("The Moon", service.currentEpisode.getValue().title);
        assertTrue(service.player.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/media/audio/e-s1.wav"));
        assertEquals(1, (int) states.get(0));
        // The tone is 2 s long: the service knows it once the audio is read.
        runUntil(() -> DownloadController.getCurrentPosition() == 2000);
        runUntil(() -> service.getCurrentPosition() > 200);

        service.togglePlayPause();
        runUntil(() -> DownloadController.getPlayerState() == 2);

        service.seekTo(5000);
        assertEquals(2000, service.getCurrentPosition());
        service.seekTo(-10);
        assertEquals(0, service.getCurrentPosition());
    }

    @Test
    public void theSleepTimerPausesPlaybackWhenItRunsOut() throws Exception {
        DownloadController.play("e-s1");
        runUntil(() -> DownloadController.getPlayerState() == 3);

        service.sleepTimerDuration = 1000;
        service.sleepTimer = new PlayerTimer(service, 1000, 100).start();
        runUntil(() -> service.sleepTimer == null);

        assertEquals(0, service.timerRemainingMillis);
        runUntil(() -> DownloadController.getPlayerState() == 2);
    }
}
