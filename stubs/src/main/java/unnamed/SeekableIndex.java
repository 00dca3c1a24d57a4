package unnamed;

/** Sibling of the ExoPlayer seeker copy ChunkSeekIndex: a seek map that also maps a byte position to its time and knows the stream's start time. */
public interface SeekableIndex extends SeekPointMap {
    long getPositionUs(long position);

    long getStartTimeUs();
}
