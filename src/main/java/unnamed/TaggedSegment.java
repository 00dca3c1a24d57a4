/*
 * A segment that carries an arbitrary tag object and reports 0 from g().
 */
package unnamed;

public final class TaggedSegment extends BaseSegment {

	public final Object tag;

	public TaggedSegment(SegmentInfo segmentInfo, int startFrameIndex, int endFrameIndex, Object tag) {
		super(segmentInfo, startFrameIndex);
		this.tag = tag;
	}

	@Override
	public int g() {
		return 0;
	}
}
