// Stands in for Glide's com.bumptech.glide.load.Key under the name the Glide copies use
// (CacheKey.CHARSET, updateDiskCacheKey).
package unnamed;

import com.bumptech.glide.load.Key;

/** A Glide cache key. */
public interface CacheKey extends Key {
}
