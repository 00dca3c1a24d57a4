package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import java.util.Arrays;

public final class NalUnitBuffer {

    /**
     * The type of target NAL unit, whose data need to be buffered.
     */
    public final int targetType;

    /**
     * The buffered NAL unit data. The first 3 bytes hold the start code prefix {@code (0x000001)},
     * so that every buffered NAL unit has the same data pattern as a scanned NAL unit.
     */
    public byte[] data;

    /**
     * The length of buffered NAL unit data, starting from the header of 3 bytes {@code (0x000001)}.
     */
    public int dataLength;

    /**
     * Whether the buffered NAL unit is complete.
     */
    public boolean nalUnitEnded;

    /**
     * Whether the buffer is ready for consuming the NAL unit fragements.
     */
    public boolean isFilling;

    /**
     * @param targetType The target NAL unit type.
     * @param initialCapacity The initial size of the internal buffer.
     */
    public NalUnitBuffer(int targetType, int initialCapacity) {
        this.targetType = targetType;
        // Three extra bytes hold the 0x000001 prefix, so initialCapacity counts payload only.
        // data[0] and data[1] stay 0 from array creation.
        data = new byte[3 + initialCapacity];
        data[2] = 1; // Add NAL unit scan header "0x000001".
    }

    /**
     * Appends the data in the given range to the buffer, if this buffer is ready.
     *
     * @param dataArray An array holding the data to append.
     * @param startOffset The start offset in the data (inclusive)
     * @param endOffset The end offset of the data (exclusive).
     */
    public void appendData(byte[] dataArray, int startOffset, int endOffset) {
        if (!isFilling) {
            return;
        }

        int bytesToAppend = endOffset - startOffset;
        if (data.length < dataLength + bytesToAppend) {
            // Grows to twice the needed length; for example, 100 bytes used plus 60 appended gives
            // 320, so repeated appends copy rarely.
            data = Arrays.copyOf(data, (dataLength + bytesToAppend) * 2);
        }
        System.arraycopy(dataArray, startOffset, data, dataLength, bytesToAppend);
        dataLength += bytesToAppend;
    }

    /**
     * Clears the filling and ended flags.
     */
    public void reset() {
        // data and dataLength are kept; the next startNalUnit resets the length.
        isFilling = false;
        nalUnitEnded = false;
    }

    /**
     * Discards the given number of trailing bytes and marks the NAL unit as ended, if this buffer
     * is filling.
     *
     * @param discardPaddingBytes The number of bytes to discard from the end of the buffer.
     * @return Whether the buffer was filling.
     */
    public boolean endNalUnit(int discardPaddingBytes) {
        if (!isFilling) {
            return false;
        }
        // Only dataLength shrinks; the dropped bytes stay in the array until the next fill
        // overwrites them.
        dataLength -= discardPaddingBytes;
        isFilling = false;
        nalUnitEnded = true;
        return true;
    }

    /**
     * Starts filling the buffer if the given NAL unit type is the target type.
     */
    public void startNalUnit(int code) {
        // Expects no unit in progress; !isFilling is checked before the flag changes.
        Assertions.checkState(!isFilling);
        // A non-target code leaves isFilling false, so appends and endNalUnit do nothing until a
        // target unit starts.
        isFilling = code == targetType;
        if (isFilling) {
            dataLength = 3; // Keep only the 3-byte start code prefix.
            nalUnitEnded = false;
        }
    }
}
