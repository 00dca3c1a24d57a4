package unnamed;

import androidx.core.util.Pools;

/**
 * A pool of reusable instances: androidx's Pools.Pool under the copied Glide code's name.
 */
public interface Pool<T> extends Pools.Pool<T> {
}
