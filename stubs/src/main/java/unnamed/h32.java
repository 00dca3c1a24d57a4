package unnamed;

import java.io.File;

/**
 * Stands in for ExoPlayer's CacheSpan under the short name the cache copy CacheSpanSet uses: a span
 * of one cached resource, d = its position, e = its length (-1 open-ended), f = whether it is cached
 * (has a file). Spans sort by key, then position.
 */
public class h32 implements Comparable<h32> {
    public final String a;
    public final long d;
    public final long e;
    public final boolean f;
    public final File g;
    public final long h;

    public h32(String key, long position, long length, long lastTouchTimestamp, File file) {
        this.a = key;
        this.d = position;
        this.e = length;
        this.f = file != null;
        this.g = file;
        this.h = lastTouchTimestamp;
    }

    @Override
    public int compareTo(h32 other) {
        if (!a.equals(other.a)) return a.compareTo(other.a);
        return Long.compare(d, other.d);
    }
}
