package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

/** Sibling of the ExoPlayer copies: their seek map (ExoPlayer's SeekMap), with an unseekable placeholder. */
public interface MediaTimeline extends SeekMap {
    class Placeholder extends SeekMap.Unseekable implements MediaTimeline {
        public Placeholder(long durationUs, long startPosition) {
            super(durationUs, startPosition);
        }
    }
}
