// Stands in for the callback that BitmapWhiteningTask hands its finished bitmap to.
package unnamed;

import android.graphics.Bitmap;

/** Receives a processed bitmap with its label. */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap, String label);
}
