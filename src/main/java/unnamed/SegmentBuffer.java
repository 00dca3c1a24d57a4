package unnamed;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * A buffer of byte data held in a linked list of fixed size {@link Segment}s, each backed by an
 * {@link Allocation} taken from the {@link Allocator}.
 */
public class SegmentBuffer {

    /**
     * A linked segment containing a single {@link Allocation}.
     */
    public static final class Segment {

        public final long startOffset;

        public final long endOffset;

        public Allocation data;

        public Segment next;

        /**
         * Set once writableSize has given this segment an allocation and linked a successor; until
         * then data and next are null.
         */
        public boolean shared;

        /**
         * @param startOffset The start offset of the segment in the {@link SegmentBuffer}'s coordinate space.
         * @param size        The size of the segment in bytes.
         */
        public Segment(long startOffset, int size) {
            this.startOffset = startOffset;
            // endOffset is exclusive: a segment starting at 0 with size 65536 covers positions 0
            // to 65535.
            this.endOffset = startOffset + size;
        }

        /**
         * Returns the offset in {@link #data} that corresponds to an {@code absolutePosition} in the
         * {@link SegmentBuffer}'s coordinate space.
         *
         * @param absolutePosition An absolute position in the {@link SegmentBuffer}'s coordinate space.
         * @return The corresponding offset in {@link #data}.
         */
        public int offsetIn(long absolutePosition) {
            // The int cast holds because a position inside the segment lies less than one segment
            // size past startOffset. Example: startOffset 1000, data.offset 16, position 1010
            // gives 26.
            return (int) (absolutePosition - startOffset) + data.offset;
        }

    }

    /**
     * The backing allocator.
     */
    public final Allocator pool;

    /**
     * The length of each individual {@link Allocation}.
     */
    public final int segmentSize;

    /**
     * A scratch buffer.
     */
    public final ParsableByteArray scratch;

    /**
     * The first {@link Segment} being retained.
     */
    public Segment head;

    /**
     * The {@link Segment} that is currently read from.
     */
    public Segment readSegment;

    /**
     * The {@link Segment} that is currently written to.
     */
    public Segment tail;

    /**
     * The offset up to which bytes have been written.
     */
    public long position;

    /**
     * @param allocator The allocator from which to obtain fixed size memory allocations.
     */
    public SegmentBuffer(Allocator allocator) {
        this.pool = allocator;
        // Only a DefaultAllocator is accepted; any other Allocator fails here with a
        // ClassCastException.
        this.segmentSize = ((DefaultAllocator) allocator).allocationSize;
        this.scratch = new ParsableByteArray(32);
        // The first segment starts without an allocation; writableSize supplies it on the first
        // write.
        head = new Segment(/* startOffset= */ 0, segmentSize);
        readSegment = head;
        tail = head;
    }

    /**
     * Discards all segments that end at or before {@code offset}, returning their allocations to the
     * allocator.
     */
    public void releaseUntil(long offset) {
        // -1 means there is nothing to discard.
        if (offset == -1) {
            return;
        }
        // Each segment passed here must already have a successor, so offset must not reach past
        // the segments writableSize has prepared.
        while (offset >= head.endOffset) {
            Allocation released = head.data;
            DefaultAllocator allocator = (DefaultAllocator) pool;
            // The single-element holder belongs to the allocator, so filling and releasing it
            // happen under the same lock.
            synchronized (allocator) {
                Allocation[] holder = allocator.singleAllocationHolder;
                holder[0] = released;
                allocator.release(holder);
            }
            // Unlinking the detached segment drops its references to the allocation and to the
            // rest of the list.
            head.data = null;
            Segment next = head.next;
            head.next = null;
            head = next;
        }
        // Keep the read segment from falling behind the head.
        if (readSegment.startOffset < head.startOffset) {
            readSegment = head;
        }
    }

    /**
     * Advances the write position by {@code length} bytes, moving to the next segment once the
     * current one is full.
     *
     * @param length The number of bytes written.
     */
    public final void advance(int length) {
        position += length;
        // Position must never pass tail.endOffset; only an exact hit moves on, to the successor
        // writableSize linked. Example: tail ends at 4096, position 4000, advance(96) moves tail.
        if (position == tail.endOffset) {
            tail = tail.next;
       }
    }

    /**
     * Makes sure the segment being written to has an allocation and returns how many of up to
     * {@code length} bytes still fit into it.
     *
     * @param length The maximum number of bytes to write.
     * @return The number of bytes that can be written into the current segment.
     */
    public final int writableSize(int length) {
        // shared marks a segment already prepared, so repeated calls for the same segment allocate
        // only once.
        if (!tail.shared) {
            Allocation allocation;
            DefaultAllocator allocator = (DefaultAllocator) pool;
            synchronized (allocator) {
                allocator.allocatedCount++;
                // allocatedCount counts handed-out allocations, whether reused or new.
                if (allocator.availableCount > 0) {
                    // Reuse a previously released allocation.
                    allocator.availableCount--;
                    // Available allocations form a stack: the top entry is taken and its slot
                    // cleared.
                    allocation = allocator.availableAllocations[allocator.availableCount];
                    Objects.requireNonNull(allocation);
                    allocator.availableAllocations[allocator.availableCount] = null;
                } else {
                    allocation = new Allocation(new byte[allocator.allocationSize], 0);
                }
            }
            // Linking the successor now lets advance move tail as soon as this segment fills.
            Segment next = new Segment(tail.endOffset, segmentSize);
            tail.data = allocation;
            tail.next = next;
            tail.shared = true;
        }
        // Example: tail ends at 8192, position 8000, length 500 gives 192.
        return Math.min(length, (int) (tail.endOffset - position));
    }

    /**
     * Copies {@code length} bytes starting at {@code offset} into {@code dest}.
     *
     * @param offset The absolute position of the first byte to copy.
     * @param dest   The {@link ByteBuffer} into which bytes should be written.
     * @param length The number of bytes to copy.
     */
    public final void copyToBuffer(long offset, ByteBuffer dest, int length) {
        // readSegment only moves forward, so offset must not lie before its startOffset.
        while (offset >= readSegment.endOffset) {
            readSegment = readSegment.next;
        }
        while (length > 0) {
            // Copies at most up to the end of the current segment, then continues in the next one.
            int bytesToCopy = Math.min(length, (int) (readSegment.endOffset - offset));
            dest.put(readSegment.data.data, readSegment.offsetIn(offset), bytesToCopy);
            length -= bytesToCopy;
            offset += bytesToCopy;
            // Stepping past a fully read segment lets the next call start in the right place.
            if (offset == readSegment.endOffset) {
                readSegment = readSegment.next;
            }
        }
    }

    /**
     * Copies {@code length} bytes starting at {@code offset} into the start of {@code dest}.
     */
    public final void copyToArray(long offset, byte[] dest, int length) {
        while (offset >= readSegment.endOffset) {
            readSegment = readSegment.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int bytesToCopy = Math.min(remaining, (int) (readSegment.endOffset - offset));
            Segment segment = readSegment;
            // dest must hold at least length bytes; each chunk goes to index length - remaining.
            System.arraycopy(segment.data.data, segment.offsetIn(offset), dest, length - remaining, bytesToCopy);
            remaining -= bytesToCopy;
            offset += bytesToCopy;
            if (offset == readSegment.endOffset) {
                readSegment = readSegment.next;
            }
        }
    }

}
