/*
 * Transforms an image resource to a requested output width and height using a Context; as a
 * CacheKey, each transformation also serves as a cache key.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformation<T> extends CacheKey {
    ImageResource<T> transform(Context context, ImageResource<T> resource, int outWidth, int outHeight);
}
