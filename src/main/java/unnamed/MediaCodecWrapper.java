/*
 * Adapts a MediaCodec to cy1. a() forwards to getOutputFormat and b() forwards to
 * queueInputBuffer, with the arguments unchanged.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

public final class MediaCodecWrapper implements cy1 {

    public final MediaCodec codec;

    public MediaFormat a() {
        return codec.getOutputFormat();
    }

    /**
     * The index must be an input buffer index dequeued from this same codec; MediaCodec rejects
     * others with an exception.
     */
    public void b(int index, int offset, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    public MediaCodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
