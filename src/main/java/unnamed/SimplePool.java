/*
 * Fixed-size object pool used as a stack: release pushes onto the top, and acquire pops the top or
 * returns null when the pool is empty. With a size of 2, releasing a and b succeeds, releasing c
 * returns false, and acquire then returns b.
 */
package unnamed;

public class SimplePool<T> implements Pool<T> {

  public final Object[] pool;

  public int size;

  public SimplePool(int maxPoolSize) {
    if (maxPoolSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    pool = new Object[maxPoolSize];
  }

  @Override
  public T acquire() {
    if (size > 0) {
      final int lastPooledIndex = size - 1;
      @SuppressWarnings("unchecked")
      T instance = (T) pool[lastPooledIndex];
      pool[lastPooledIndex] = null;
      size--;
      return instance;
    }
    return null;
  }

  @Override
  public boolean release(T instance) {
    // Releasing an object that is already in the pool throws; the check compares identity and
    // scans every pooled entry.
    if (isInPool(instance)) {
      throw new IllegalStateException("Already in the pool!");
    }
    if (size < pool.length) {
      pool[size] = instance;
      size++;
      return true;
    }
    return false;
  }

  private boolean isInPool(T instance) {
    for (int i = 0; i < size; i++) {
      if (pool[i] == instance) {
        return true;
      }
    }
    return false;
  }
}
