package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Seek map built from parallel arrays of keyframe positions and times.
 */
public final class SeekTable implements MediaTimeline {

    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final boolean hasSeekPoints;

    /**
     * Construct a chunk index table.
     *
     * @param pos Sample file positions for each keyframe within the media file.
     * @param micros Sample times in microseconds for each keyframe within the media file.
     * @param duration Total duration of the media file in microseconds.
     */
    public SeekTable(long[] pos, long[] micros, long duration) {
        // pos and micros must have the same length.
        Assertions.checkArgument(pos.length == micros.length);

        int chunkCount = micros.length;
        hasSeekPoints = chunkCount > 0;

        // When the first keyframe is after time 0, a point at time 0 and position 0 is prepended.
        // Slot 0 keeps its default zeros. E.g. micros {500000, 1000000} becomes {0, 500000,
        // 1000000}.
        if (hasSeekPoints && micros[0] > 0) {
            int seekPointCount = chunkCount + 1;
            this.positions = new long[seekPointCount];
            this.timesUs = new long[seekPointCount];

            // Add a seek point at the start of the media file.
            System.arraycopy(pos, 0, this.positions, 1, chunkCount);
            System.arraycopy(micros, 0, this.timesUs, 1, chunkCount);
        } else {
            // The caller's arrays are kept as given; later changes to them show through.
            this.positions = pos;
            this.timesUs = micros;
        }

        this.durationUs = duration;
    }

    @Override
    public boolean isSeekable() {
        return hasSeekPoints;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // With no keyframes, seeking only goes to the start.
        if (!hasSeekPoints) {
            return new SeekPoints(SeekPoint.START);
        }

        int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint earlierSeekPoint =
                new SeekPoint(timesUs[index], positions[index]);

        // An exact hit or the last entry gives one point; otherwise the following entry is also
        // returned as the later bound.
        if (timesUs[index] == timeUs || index == timesUs.length - 1) {
            return new SeekPoints(earlierSeekPoint);
        } else {
            SeekPoint laterSeekPoint =
                    new SeekPoint(timesUs[index + 1], positions[index + 1]);
            return new SeekPoints(earlierSeekPoint, laterSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
