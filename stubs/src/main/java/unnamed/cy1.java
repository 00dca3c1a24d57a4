package unnamed;

import android.media.MediaFormat;

/** Stands in for ExoPlayer's codec adapter interface that the copy MediaCodecWrapper implements. */
public interface cy1 {
    MediaFormat a();

    void b(int index, int offset, int size, long presentationTimeUs, int flags);
}
