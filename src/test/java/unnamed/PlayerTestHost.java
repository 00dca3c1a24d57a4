package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.zallenia.player.exo_player.PlayerService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the player and download tests. ElisionApplication makes the player manager
 * and its download stack at start; Robolectric keeps a former test's (static) stack across
 * applications (ExoPlayer's DownloadService its download managers too), where Android has one
 * application per process, so a stale one is made anew here.
 */
final class PlayerTestHost {

    private PlayerTestHost() {
    }

    static Application application() {
        final Application app = RuntimeEnvironment.getApplication();
        if (PlayerComponents.instance == null || PlayerComponents.instance.context != app) {
            DownloadUtil.instance = null;
            PlayerComponents.instance = null;
            // ExoPlayer's DownloadService keeps each service's download manager in a static map.
            try {
                final java.lang.reflect.Field helpers = com.google.android.exoplayer2.offline.DownloadService.class
                        .getDeclaredField("downloadManagerHelpers");
                helpers.setAccessible(true);
                ((java.util.Map<?, ?>) helpers.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            DownloadController.sessionHolder = new PlayerServiceManager(app);
        }
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        return app;
    }

    /** The host's part: the bound service Android would create for PlayerServiceManager. */
    static PlayerService bindService() {
        final Application app = application();
        final PlayerService service = Robolectric.setupService(PlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.onBind(null));
        return service;
    }

    /** Runs the main looper and the paused clock (ExoPlayer's threads wait on it) until the condition holds. */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
