package unnamed;

/** Stands in for the ExoPlayer segment base class that the copy TaggedSegment extends. */
public abstract class BaseSegment {
    public final SegmentInfo segmentInfo;
    public final int startFrameIndex;

    public BaseSegment(SegmentInfo segmentInfo, int startFrameIndex) {
        this.segmentInfo = segmentInfo;
        this.startFrameIndex = startFrameIndex;
    }

    public abstract int g();
}
