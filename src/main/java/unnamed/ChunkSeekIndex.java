/*
 * Maps between byte positions and playback times using two parallel sorted tables, interpolating
 * linearly between neighbouring entries. Every use reads the times table as milliseconds,
 * converting through TimeUtils to and from microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

import android.util.Pair;

public final class ChunkSeekIndex implements SeekableIndex {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public ChunkSeekIndex(long[] positions, long[] timesUs, long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When durationUs is the sentinel -9223372036854775807L, the duration becomes the last
        // times entry converted from ms to µs.
        this.durationUs = durationUs == -9223372036854775807L ? TimeUtils.msToUs(timesUs[timesUs.length - 1]) : durationUs;
    }

    @Override
    public long getPositionUs(long position) {
        return TimeUtils.msToUs((Long) interpolate(position, this.positions, this.timesUs).second);
    }

    @Override
    public SeekPointMap.SeekPoints getSeekPoints(long timeUs) {
        // The time is clamped to [0, durationUs] and converted to ms before the lookup; the pair's
        // first value goes back to µs, and the second is the byte position.
        Pair<Long, Long> offsetPosition = interpolate(TimeUtils.usToMs(Util.constrainValue(timeUs, 0L, this.durationUs)), this.timesUs, this.positions);
        return new SeekPointMap.SeekPoints(new SeekPoint(TimeUtils.msToUs((Long) offsetPosition.first), (Long) offsetPosition.second));
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getStartTimeUs() {
        return -1L;
    }

    /**
     * Finds the last x entry at or below input (index 0 if input is below them all) and
     * interpolates y toward the next entry, returning (input, interpolated y). At the last entry
     * it returns that entry's (x, y) unchanged. Example: x = {0, 1000}, y = {100, 300} and input
     * 250 give b = 0.25 and y = 100 + 0.25 × 200 = 150. Equal neighbouring x values give b = 0
     * instead of dividing by zero.
     */
    public static Pair<Long, Long> interpolate(long input, long[] x, long[] y) {
        double b;
        int sampleIndex = Util.binarySearchFloor(x, input, true, true);
        long startSample = x[sampleIndex];
        long startOffset = y[sampleIndex];
        int nextSampleIndex = sampleIndex + 1;
        if (nextSampleIndex == x.length) {
            return Pair.create(startSample, startOffset);
        }
        long nextSample = x[nextSampleIndex];
        long nextOffset = y[nextSampleIndex];
        if (nextSample == startSample) {
            b = 0.0d;
        } else {
            b = ((double) input - startSample) / ((double) (nextSample - startSample));
        }
        return Pair.create(Long.valueOf(input), Long.valueOf(((long) (b * ((double) (nextOffset - startOffset)))) + startOffset));
    }
}
