package unnamed;


import java.io.IOException;

public final class VarIntReader {
    public final ParsableByteArray buffer;
    public int bytesConsumed;

    public VarIntReader() {
        buffer = new ParsableByteArray(/*limit= */ 8);
    }

    /**
     * The leading zero bits of the first byte give the count of extra bytes; the marker bit is
     * removed. E.g. 0x81 gives 1; 0x40 0x02 gives 2. Input is only peeked, and bytesConsumed
     * accumulates across calls.
     */
    public final long readVarInt(ExtractorInput input) throws IOException {
        // Read the number of leading zeros
        input.peekFully(buffer.data, 0, 1);
        long firstByte = buffer.data[0] & 0xFF;
        if (firstByte == 0) {
            // With no marker bit in the first byte, Long.MIN_VALUE is returned and nothing is
            // counted as consumed.
            return Long.MIN_VALUE;
        }

        int mask = 0x80;
        int length = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            length++;
        }

        // The remaining bits are the start of the value
        firstByte &= ~mask;

        // Read the remaining bytes
        input.peekFully(buffer.data, 1, length);
        for (int i = 0; i < length; i++) {
            firstByte <<= 8;
            firstByte += buffer.data[i + 1] & 0xFF;
        }

        bytesConsumed += 1 + length;
        return firstByte;
    }
}
