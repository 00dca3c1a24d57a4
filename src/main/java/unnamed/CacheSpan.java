package unnamed;

import java.io.File;

/** Defines a span of data that may or may not be cached. */
public class CacheSpan implements Comparable {

  /** The cache key that uniquely identifies the original stream. */
  public final String key;

  /** The position of the {@link CacheSpan} in the original stream. */
  public final long position;

  /** The length of the {@link CacheSpan}. */
  public final long length;
  /** Whether the {@link CacheSpan} is cached. */
  public final boolean isCached;
  /**
   * The file corresponding to this {@link CacheSpan}, or null if {@link #isCached} is
   * false.
   */
  public final File file;

  /** The last touch timestamp. */
  public final long lastTouchTimestamp;

  /**
   * @param key The cache key that uniquely identifies the original stream.
   * @param position The position of the {@link CacheSpan} in the original stream.
   * @param length The length of the {@link CacheSpan}.
   * @param lastTouchTimestamp The last touch timestamp.
   * @param file The file corresponding to this {@link CacheSpan}, or null if it's not cached.
   */
  public CacheSpan(String key, long position, long length, long lastTouchTimestamp,
      File file) {
    // isCached is derived from the file, so a null file always means the span is not cached.
    this.key = key;
    this.position = position;
    this.length = length;
    this.isCached = file != null;
    this.file = file;
    this.lastTouchTimestamp = lastTouchTimestamp;
  }

  @Override
  public int compareTo(Object o) {
    // Spans are ordered by key, then by position. Length, file and timestamp are ignored, so spans
    // with the same key and position compare equal.
    CacheSpan span = (CacheSpan) o;

    if (!key.equals(span.key)) {
      return key.compareTo(span.key);
    }

    long startOffsetDiff = position - span.position;
    // The sign is returned instead of casting the difference to int. Casting 3000000000 to int
    // gives -1294967296 and would reverse the order.
    return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
  }

  @Override
  public String toString() {
    // For example, position 100 and length 50 print as "[100, 50]".
    return "[" + position + ", " + length + "]";
  }
}
