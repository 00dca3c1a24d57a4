/*
 * Scores a candidate for a MediaCodecUtil filter against the held np1 value: 1 when dy1.b accepts
 * it, 0 when it does not, and -1 when the decoder query throws.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

public final class DecoderFilter implements MediaCodecUtil.f {
    public final np1 target;

    @Override
    public final int a(Object instance) {
        np1 t = target;
        dy1 f = (dy1) instance;

        try {
            return f.b(t) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException ignored) {}
        return -1;
    }

    public DecoderFilter(np1 t) {
        target = t;
    }
}
