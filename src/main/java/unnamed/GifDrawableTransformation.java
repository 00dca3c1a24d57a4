/*
 * Applies a bitmap transformation to a GIF by running it on the GIF's first frame. It then hands
 * both the transformation and the transformed frame to the drawable's frame loader. The GIF
 * resource itself is returned as it came in. Disk cache keys, equality and hash codes come only
 * from the wrapped bitmap transformation, so two wrappers of equal transformations count as the
 * same.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import java.util.Objects;

public class GifDrawableTransformation implements ImageTransformation<GifDrawable> {

  public final ImageTransformation<Bitmap> bitmapTransformation;

  public GifDrawableTransformation(ImageTransformation<Bitmap> transformation) {
    bitmapTransformation = Objects.requireNonNull(transformation, "Argument must not be null");
  }

  @Override
  public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource,
                                            int outWidth, int outHeight) {
    final GifDrawable gifDrawable = resource.get();
    BitmapPool bitmapPool = Glide.get(context).bitmapPool;
    Bitmap firstFrame = gifDrawable.getFirstFrame();
    // The frame is wrapped with the pool so that recycling this wrapper returns its bitmap to
    // Glide's bitmap pool.
    BitmapResource firstFrameResource = new BitmapResource(firstFrame, bitmapPool);
    Resource<Bitmap> transformedResource =
        bitmapTransformation.transform(context, firstFrameResource, outWidth, outHeight);
    // The first-frame wrapper is released only when the transformation produced a different
    // resource. If it returned the same one, that bitmap is still in use as the transformed frame.
    if (!firstFrameResource.equals(transformedResource)) {
      firstFrameResource.recycle();
    }
    Bitmap transformedFrame = transformedResource.get();
    gifDrawable.state.frameLoader.setFrameTransformation(bitmapTransformation, transformedFrame);
    // The same GIF resource is returned, because the change is held in the frame loader rather
    // than in a new resource.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }
}
