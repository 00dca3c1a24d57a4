/*
 * Rewrites matching pixels of a bitmap in place, then hands the bitmap and its label to the
 * callback through BackgroundExecutor's callback executor, which is created on first use. Nothing
 * happens if the bitmap is already recycled. Any exception is logged, and the callback is not
 * called.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWhiteningTask implements Runnable {
    public final Bitmap bitmap;
    public final BitmapCallback callback;
    public final String label;

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        BitmapCallback bitmapCallback = this.callback;
        String str = this.label;
        if (!bitmap.isRecycled()) {
            try {
                for (int i = 0; i < bitmap.getWidth(); i++) {
                    for (int i2 = 0; i2 < bitmap.getHeight(); i2++) {
                        // Pixels exactly equal to 0 or 16777215 become -1, the ARGB int with every
                        // bit set (opaque white); all other pixels stay as they are.
                        if (bitmap.getPixel(i, i2) == 0 || bitmap.getPixel(i, i2) == 16777215) {
                            bitmap.setPixel(i, i2, -1);
                        }
                    }
                }
                Runnable callbackTask = () -> bitmapCallback.onBitmapReady(bitmap, str);
                BackgroundExecutor executor = BackgroundExecutor.getInstance();
                // The callback executor is created lazily on the shared singleton, the first time
                // any task needs it.
                if (executor.callbackExecutor == null) {
                    executor.callbackExecutor = new BackgroundExecutor.CallbackExecutor(null);
                }
                executor.callbackExecutor.execute(callbackTask);
            } catch (Exception e) {
                Helpers.logError("get removeAlpha exception = ", e);
            }
        }
    }

    public BitmapWhiteningTask(Bitmap bitmap, BitmapCallback bitmapCallback, String str) {
        this.bitmap = bitmap;
        this.callback = bitmapCallback;
        this.label = str;
    }
}
