/*
 * Lets a Glide bitmap transformation run on drawable resources. The drawable is turned into a
 * pooled bitmap and passed to the wrapped transformation. If that produces a new bitmap, it is
 * wrapped back as a lazily created bitmap drawable. The wrapped transformation alone decides the
 * disk cache key, equality and hash code, so two instances that differ only in requireBitmap count
 * as the same.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Applies a {@link Bitmap} {@link Transformation} to a {@link Drawable} by converting the drawable
 * to a bitmap, transforming that bitmap and wrapping the result in a new drawable resource.
 */
public class DrawableTransformation implements Transformation<Drawable> {
    @NonNull public final Transformation<Bitmap> bitmapTransformation;
    // When set, a drawable that cannot be converted to a bitmap is an error.
    public final boolean requireBitmap;

    public DrawableTransformation(
            @NonNull Transformation<Bitmap> bitmapTransformation, boolean requireBitmap) {
        this.bitmapTransformation = bitmapTransformation;
        this.requireBitmap = requireBitmap;
    }

    @Override
    public Resource<Drawable> transform(
            @NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        // The converter may return null when the drawable yields no bitmap; the outer else branch
        // handles that case using requireBitmap.
        Resource<Bitmap> bitmapResource =
                DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);

        if (bitmapResource != null) {
            Resource<Bitmap> transformed =
                    bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
            // An unchanged result means the transformation did nothing. The intermediate bitmap
            // resource is then recycled, and the caller's original drawable resource is returned
            // untouched.
            if (!(transformed.equals(bitmapResource))) {
                // The double cast through the raw Resource type is needed because Java generics
                // are invariant.
                return (Resource<Drawable>) (Resource) LazyBitmapDrawableResource.obtain(context.getResources(), transformed);
            } else {
                transformed.recycle();
                return resource;
            }
        } else {
            if (!requireBitmap) {
                return resource;
            } else {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
