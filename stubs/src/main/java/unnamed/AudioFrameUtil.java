package unnamed;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

/** Sibling of the ExoPlayer copy AdtsReader: an MPEG audio frame header, parsed by ExoPlayer's MpegAudioUtil. */
public final class AudioFrameUtil {
    private AudioFrameUtil() {
    }

    /** One frame header's fields, set by setForHeaderData when the header is valid. */
    public static final class Header {
        public String mimeType;
        public int frameSize;
        public int sampleRate;
        public int channels;
        public int samplesPerFrame;

        public boolean setForHeaderData(int headerData) {
            MpegAudioUtil.Header parsed = new MpegAudioUtil.Header();
            if (!parsed.setForHeaderData(headerData)) {
                return false;
            }
            mimeType = parsed.mimeType;
            frameSize = parsed.frameSize;
            sampleRate = parsed.sampleRate;
            channels = parsed.channels;
            samplesPerFrame = parsed.samplesPerFrame;
            return true;
        }
    }
}
