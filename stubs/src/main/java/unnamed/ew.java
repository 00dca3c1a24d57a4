package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Stands in for Glide's BitmapTransformation under the short name that the copy
 * CropSquareTransformation extends: b writes the cache key, c transforms a bitmap.
 */
public abstract class ew {
    public abstract void b(MessageDigest messageDigest);

    public abstract Bitmap c(xt pool, Bitmap toTransform, int outWidth, int outHeight);
}
