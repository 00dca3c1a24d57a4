package unnamed;

import androidx.core.util.Pools;

/**
 * A fixed-size pool of reusable instances (androidx Pools.SimplePool) under the name the copied
 * ConstraintLayout code (DependencyGraph, WidgetPools) gives it, usable where a Pool is asked for.
 */
public class ObjectPool<T> extends Pools.SimplePool<T> implements Pool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
