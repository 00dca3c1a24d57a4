package unnamed;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

/** Stand-in for the audio-stream extractor that the extractor-factory copies create: ExoPlayer's Mp3Extractor (the episodes are MP3 audio), with the given flags. */
public class StreamExtractor extends DelegatingExtractor {
    public StreamExtractor() {
        this(0);
    }

    public StreamExtractor(int flags) {
        super(new Mp3Extractor(flags));
    }
}
