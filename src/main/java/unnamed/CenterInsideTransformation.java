/*
 * Glide bitmap transformation that returns a bitmap unchanged when it already fits inside the
 * requested size and otherwise scales it down with fit-center. Equality, hash code and disk cache
 * key are constants, so all instances share one cache identity.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
  public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    Paint paint = new Paint(TransformationUtils.PAINT_FLAGS);
    // Both sides must fit. For example, a 100x80 bitmap with a 200x200 target is returned as is,
    // while 400x300 goes through fitCenter.
    return toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight ? toTransform : TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterInsideTransformation;
  }

  @Override
  public int hashCode() {
    // This is a constant because equals treats any two instances as equal.
    return -670243078;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only the fixed id bytes are hashed, so every instance produces the same disk cache key.
    messageDigest.update(ID_BYTES);
  }
}
