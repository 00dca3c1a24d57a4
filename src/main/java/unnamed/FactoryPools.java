package unnamed;

import android.util.Log;

/** Creates pools whose instances are built by a factory and flagged on acquire and release. */
public final class FactoryPools {

    /**
     * Shared by every pool from createPool. It ignores its argument, so one instance fits any T.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /** Creates new objects when the pool is empty. */
    public interface Factory<T> {
        T create();
    }

    /** Called on an instance before it is placed back in a pool. */
    public interface Resetter<T> {
        void reset(T object);
    }

    /** Poolable object. */
    public interface Poolable {

        /** Returns the {@link Releasable} for this object. */
        Releasable getStateVerifier();
    }

    /**
     * Returns a pool with the given maximum size whose missing instances are created by the given
     * factory.
     *
     * @param size The maximum number of instances to pool.
     * @param factory The factory to use to create new instances when the pool is empty.
     * @param <T> The type of object that will be stored in the pool.
     */
    public static <T extends Poolable> ObjectPool<T> createPool(int size, Factory<T> factory) {
        // Keeps at most size idle instances. Acquiring from an empty pool calls the factory
        // instead.
        ObjectPool<T> pool = new SyncObjectPool<T>(size);
        Resetter<T> noOpResetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new ResettingPool<T>(pool, factory, noOpResetter);
    }

    /**
     * Wraps a pool so that misses fall back to the factory and Poolable instances track whether
     * they are released.
     */
    public static final class ResettingPool<T> implements ObjectPool<T> {
        public final ObjectPool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(ObjectPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Analytics.newBuilder("Created new ").append(result.getClass()).toString();
                }
            }
            // Marks the instance as in use. getStateVerifier must return a Releasable.Default, or
            // the cast throws.
            if (result instanceof Poolable) {
                ((Releasable.Default) ((Poolable) result).getStateVerifier()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set and the instance reset before it goes back, so no later acquire gets
            // it unreset.
            if (instance instanceof Poolable) {
                ((Releasable.Default) ((Poolable) instance).getStateVerifier()).released = true;
            }
            resetter.reset(instance);
            // Returns whatever the backing pool reports for accepting the instance.
            return pool.release(instance);
        }
    }

}
