package unnamed;

/** Stands in for the ExoPlayer segment description that the copy TaggedSegment is built from. */
public class SegmentInfo {
}
