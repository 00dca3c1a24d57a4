package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the player and download tests. ElisionApplication makes the player manager
 * and its download stack at start; Robolectric keeps a former test's (static) stack across
 * applications, where Android has one application per process, so a stale one is made anew here.
 */
final class PlayerTestHost {

    private PlayerTestHost() {
    }

    static Application application() {
        final Application app = RuntimeEnvironment.getApplication();
        if (PlayerComponents.instance == null || PlayerComponents.instance.context != app) {
            DownloadUtil.instance = null;
            PlayerComponents.instance = null;
            DownloadController.sessionHolder = new PlayerServiceManager(app);
        }
        RetrofitClient.instance = null;
        HeaderInterceptor.instance = null;
        AuthTokenInterceptor.instance = null;
        return app;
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
