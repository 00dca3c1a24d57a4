package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

/** Sibling of the ExoPlayer seeker copies (ChunkSeekIndex): ExoPlayer's SeekMap, whose SeekPoints they build. */
public interface SeekPointMap extends SeekMap {
}
