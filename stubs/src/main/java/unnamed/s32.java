package unnamed;

import java.io.File;

/** Stands in for ExoPlayer's SimpleCacheSpan under the short name the cache copy CacheSpanSet uses; see h32. */
public class s32 extends h32 {
    public s32(String key, long position, long length, long lastTouchTimestamp, File file) {
        super(key, position, length, lastTouchTimestamp, file);
    }
}
