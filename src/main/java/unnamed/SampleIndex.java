package unnamed;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * An index over the samples in a media file.
 */
public final class SampleIndex {
    public final long durationUs;
    public final int maximumSize;
    public final int sampleCount;
    public final long[] timesUs;
    public final long[] offsets;
    public final int[] flags;
    public final int[] sizes;
    public final Format format;

    /**
     * @param format Track MIME type and other metadata information.
     * @param offsets Sample file positions for each sample within the media file.
     * @param sizes Sample data size in bytes for each sample within the media file.
     * @param maximumSize The maximum sample data size in bytes across all samples within the
     *     media file.
     * @param timesUs Sample times in microseconds for each sample within the media file.
     * @param flags Sample flags for each sample within the media file.
     * @param durationUs Total duration of the media file in microseconds.
     */
    public SampleIndex(
            Format format,
            long[] offsets,
            int[] sizes,
            int maximumSize,
            long[] timesUs,
            int[] flags,
            long durationUs) {
        // offsets, sizes, timesUs and flags must all have the same length; maximumSize is not
        // checked against sizes.
        Assertions.checkArgument(sizes.length == timesUs.length);
        Assertions.checkArgument(offsets.length == timesUs.length);
        Assertions.checkArgument(flags.length == timesUs.length);

        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        // Equals the length of every parallel array.
        this.sampleCount = offsets.length;

        // Mark the last sample.
        if (flags.length > 0) {
            // This writes into the caller's flags array, so the caller sees the bit set too.
            // Setting it again has no further effect.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the latest keyframe at or before the specified time.
     *
     * @param timeUs The time in microseconds.
     * @return The index of the found keyframe, or -1.
     */
    public int previousSyncIndex(long timeUs) {
        // Steps back from the floor index until an entry has bit 0x1 set, the keyframe mark. The
        // scan is linear in the worst case. Returns -1 when no keyframe lies at or before timeUs.
        for (int currentIndex = Util.binarySearchFloor(timesUs, timeUs, true, false);
             currentIndex >= 0;
             currentIndex--) {
            if ((flags[currentIndex] & 1) != 0) {
                return currentIndex;
            }
        }

        return -1;
    }

    /**
     * Returns the index of the earliest keyframe at or after the specified time.
     *
     * @param timeUs The time in microseconds.
     * @return The index of the found keyframe, or -1.
     */
    public int nextSyncIndex(long timeUs) {
        // Steps forward from the ceiling index to the first entry with bit 0x1 set. Returns -1
        // when none follows.
        for (int currentIndex = Util.binarySearchCeil(timesUs, timeUs, true, false);
             currentIndex < timesUs.length;
             currentIndex++) {
            if ((flags[currentIndex] & 1) != 0) {
                return currentIndex;
            }
        }

        return -1;
    }
}
