/*
 * Holds the start offset of a segment request. The full constructor keeps only startOffset, and
 * the short constructor fills in the DataSpec's uri, empty headers, and a zero start offset and
 * length.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class SegmentRequest {
    public static final AtomicLong idGenerator = new AtomicLong();
    public final long startOffset;

    public SegmentRequest(long id, DataSpec dataSpec, Uri uri, Map<String, List<String>> headers, long elapsedTime, long startOffset, long length) {
        this.startOffset = startOffset;
    }

    public SegmentRequest(long id, DataSpec dataSpec, long elapsedTime) {
        this(id, dataSpec, dataSpec.uri, Collections.emptyMap(), elapsedTime, 0L, 0L);
    }
}
