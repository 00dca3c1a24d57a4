/*
 * Reads one page header from an ExtractorInput by peeking, so the read position stays put, and
 * keeps the parsed fields for the caller. populate reads the fixed 27-byte part, checks the
 * capture value and version, then peeks the segment table and sums it into payloadSize.
 * skipToNextPage moves the real read position forward one byte at a time until the next four bytes
 * match the capture value. The quiet flag turns end of input before the header, and an unsupported
 * version, into a false result instead of an exception.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageHeader {
    public int version;
    public int headerType;
    public long granulePosition;
    public int segmentCount;
    public int pageHeaderSize;
    public int payloadSize;
    /**
     * Sized for the largest segment table, since the segment count is a single unsigned byte (at
     * most 255).
     */
    public final int[] segmentSizes = new int[255];
    /**
     * Scratch shared by the fixed header, the segment table and the capture search; reset(n)
     * rewinds it and sets its limit before each use.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(255);

    public boolean populate(ExtractorInput input, boolean quiet) throws IOException {
        boolean headerRead;
        reset();
        this.scratch.reset(27);
        try {
            headerRead = input.peekFully(this.scratch.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (quiet) {
                headerRead = false;
            } else {
                throw e;
            }
        }
        // A header that wasn't read, or a wrong capture value, gives false even when quiet is off.
        if (!headerRead || this.scratch.readUnsignedInt() != 1332176723) {
            return false;
        }
        this.version = this.scratch.readUnsignedByte();
        if (this.version != 0) {
            if (quiet) {
                return false;
            }
            throw new ParserException("unsupported bit stream revision");
        }
        this.headerType = this.scratch.readUnsignedByte();
        // granule position is a 64-bit little-endian value
        byte[] data = this.scratch.data;
        long granule = 0L;
        for (int shift = 0; shift < 64; shift += 8) {
            // Example: first bytes 01 02 followed by zeros give 0x0201 = 513, because the first
            // byte is least significant.
            granule |= (data[this.scratch.position++] & 0xffL) << shift;
        }
        this.granulePosition = granule;
        // Skips three 32-bit fields that this class does not keep.
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        int pageSegmentCount = this.scratch.readUnsignedByte();
        this.segmentCount = pageSegmentCount;
        // The header size is 27 fixed bytes plus one byte per segment; for example, 3 segments
        // give 30.
        this.pageHeaderSize = pageSegmentCount + 27;
        this.scratch.reset(pageSegmentCount);
        // The peek continues after the 27 bytes already peeked, so this reads the segment table
        // that follows them.
        input.peekFully(this.scratch.data, 0, this.segmentCount);
        for (int i = 0; i < this.segmentCount; i++) {
            this.segmentSizes[i] = this.scratch.readUnsignedByte();
            // payloadSize was zeroed by reset at the start, so it ends as the sum of the sizes;
            // for example, 255 + 255 + 10 = 520.
            this.payloadSize += this.segmentSizes[i];
        }
        return true;
    }

    /**
     * Clears the parsed fields but leaves segmentSizes as it was; only its first segmentCount
     * entries belong to the current page.
     */
    public void reset() {
        this.version = 0;
        this.headerType = 0;
        this.granulePosition = 0;
        this.segmentCount = 0;
        this.pageHeaderSize = 0;
        this.payloadSize = 0;
    }

    public boolean skipToNextPage(ExtractorInput input, long limit) throws IOException {
        // Requires no pending peek, because the search mixes peeks with skips relative to the read
        // position.
        Assertions.checkState(input.getPosition() == input.getPeekPosition());
        // A limit of -1 means no bound; otherwise a position is tested only while its four bytes
        // end before limit, e.g. up to position 95 for limit 100.
        while (limit == -1 || input.getPosition() + 4 < limit) {
            byte[] target = this.scratch.data;
            boolean peeked = false;
            try {
                peeked = input.peekFully(target, 0, 4, true);
            } catch (EOFException e) {
                // end of input: stop searching
            }
            if (!peeked) {
                break;
            }
            this.scratch.reset(4);
            if (this.scratch.readUnsignedInt() == 1332176723) {
                // Leaves the read position on the first capture byte, so a following populate
                // peeks this page's header.
                input.resetPeekPosition();
                return true;
            }
            input.resetPeekPosition();
            input.skip(1);
        }
        // With no match, skips byte by byte to limit, or to end of input when unbounded, and
        // reports false.
        while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }
}
