/*
 * Loads an image through ImageLoaderImpl into a 64×64 ImageView in a plain activity, then checks
 * one pixel of the bitmap that is shown. The primary URL does not exist on the BackendServer,
 * while the fallback URL does. The load completes off the main thread, so the main looper is idled
 * in 25 ms steps for up to 200 rounds, about 5 s, until a BitmapDrawable appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** Images from the backend stand-in show on screen through the app's image loader engine and Glide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingTest {
    private final BackendServer server = new BackendServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void screenShowsTheBackendCoverAndFallsBackWhenAnImageIsMissing() throws Exception {
        // The API base URL the server returns ends in api/v1/; replacing that with media/images/
        // gives the server's image path.
        String media = server.start().replace("api/v1/", "media/images/");
        ImageLoader.instance = new ImageLoaderImpl();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        ImageView cover = new ImageView(activity);
        screen.addView(cover, new ViewGroup.LayoutParams(64, 64));
        activity.setContentView(screen);

        // As the screens do: the engine behind ImageLoader.instance, with a fallback image.
        ImageLoaderImpl loader = (ImageLoaderImpl) ImageLoader.instance;
        // missing.jpg fails to load, so the image that shows can only come from the fallback
        // p1.png.
        loader.load(activity, cover, media + "missing.jpg", media + "p1.png",
                loader.withFlags(loader.defaultOptions(), 1274));

        Drawable shown = cover.getDrawable();
        for (int i = 0; i < 200 && !(shown instanceof BitmapDrawable); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            shown = cover.getDrawable();
        }
        assertTrue("cover not loaded: " + shown, shown instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        // The expected colour is derived from the file name: the hash is masked to 0x7F per
        // channel, 0x30 is added per channel and alpha is set opaque. Each channel therefore lies
        // between 0x30 and 0xAF, with no carry between channels.
        int served = 0xFF000000 | ("p1.png".hashCode() & 0x7F7F7F) + 0x303030;
        // Hex strings are compared so that a failure shows both colours readably.
        assertEquals(Integer.toHexString(served), Integer.toHexString(bitmap.getPixel(10, 10)));
    }
}
