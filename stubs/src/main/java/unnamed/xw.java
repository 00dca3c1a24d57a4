package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Stands in for Glide's TransformationUtils under its short name: b = centerCrop, handed on to Glide. */
public final class xw {
    private xw() {
    }

    public static Bitmap b(xt pool, Bitmap inBitmap, int width, int height) {
        return TransformationUtils.centerCrop(pool, inBitmap, width, height);
    }
}
