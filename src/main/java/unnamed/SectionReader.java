package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

/**
 * Reads complete sections from transport stream payloads and hands each one to the wrapped reader.
 *
 * <p>Each section starts with a three byte header:
 *
 * <pre>
 *   table_id                    - uint8 (0xFF marks stuffing)
 *   section_syntax_indicator    - top bit of the second byte
 *   section_length              - low 4 bits of the second byte and the third byte
 * </pre>
 *
 * <p>When section_syntax_indicator is set, the section ends with a 4 byte CRC32, which is checked
 * and left out of the data handed on.
 */
public final class SectionReader implements TsPayloadReader {

  /**
   * Receives each complete section, with the CRC already removed.
   */
  public final ServiceCallback wrappedReader;
  public final ParsableByteArray sectionBuffer;

  /** Whether the current section ends with a CRC. */
  public boolean hasCrc;
  /** Total length of the current section, header included. */
  public int sectionLength;

  /** Whether data is skipped until the next payload unit start. */
  public boolean awaitingSync;

  /** Bytes of the current section read so far. */
  public int bytesRead;

  public SectionReader(ServiceCallback wrappedReader) {
    this.wrappedReader = wrappedReader;
    // Starts at 32 bytes and grows once a header reports a longer section.
    sectionBuffer = new ParsableByteArray(32);
  }

  @Override
  public void seek() {
    // After a seek the bytes are discontinuous, so a partly read section is dropped until the next
    // payload unit start.
    awaitingSync = true;
  }

  @Override
  public void createTrackOutput(
      TimestampAdjuster timestampAdjuster,
      ExtractorOutput extractorOutput,
      TrackIdGenerator idGenerator) {
    wrappedReader.init(timestampAdjuster, extractorOutput, idGenerator);
    awaitingSync = true;
  }

  @Override
  public void consume(ParsableByteArray data, int flags) {
    // Bit 0 of flags is the payload unit start indicator.
    boolean payloadUnitStartIndicator = (flags & 1) != 0;
    int pointerField;
    if (payloadUnitStartIndicator) {
      // The pointer field is an offset from just after itself, so adding position makes it
      // absolute. For example, a pointer of 5 read at offset 0 leaves position at 1, and the
      // section starts at 6.
      pointerField = data.readUnsignedByte();
      pointerField += data.position;
    } else {
      pointerField = -1;
    }

    // When already in sync, reading continues after the pointer field, so the leading bytes finish
    // the section in progress.
    if (awaitingSync) {
      if (payloadUnitStartIndicator) {
        // This payload unit contains the start of a new section.
        awaitingSync = false;
        data.setPosition(pointerField);
        bytesRead = 0;
      } else {
        return;
      }
    }

    while (data.bytesLeft() > 0) {
      if (bytesRead < 3) {
        // We're still reading the section header.
        if (bytesRead == 0) {
          // Peek at the table id.
          int tableId = data.readUnsignedByte();
          data.setPosition(data.position - 1); // Rewind to the table id.
          if (tableId == 255) {
            // The rest is stuffing; wait for the next payload unit start.
            awaitingSync = true;
            return;
          }
        }

        // If we don't have a complete header, try and read any remaining header fields.
        int headerBytesToRead = Math.min(data.bytesLeft(), 3 - bytesRead);
        data.readBytes(sectionBuffer.data, bytesRead, headerBytesToRead);
        bytesRead += headerBytesToRead;
        if (bytesRead == 3) {
          // We've completely read the header. Parse the section_length field to find the end.
          // section_length counts the bytes after it, so the real section length is 3 bytes more.
          sectionBuffer.reset(3);
          sectionBuffer.skipBytes(1);
          int secondHeaderByte = sectionBuffer.readUnsignedByte();
          int thirdHeaderByte = sectionBuffer.readUnsignedByte();
          hasCrc = (secondHeaderByte & 0x80) != 0;
          // For example, header bytes 0xB0 0x0D give hasCrc true and sectionLength 13 + 3 = 16.
          sectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte) + 3;
          // Expand sectionBuffer if necessary.
          byte[] oldData = sectionBuffer.data;
          if (oldData.length < sectionLength) {
            // The buffer doubles, or grows straight to sectionLength, capped at 4098. A 12-bit
            // length is at most 4095, plus 3 header bytes gives 4098, so the cap always fits.
            int newLimit = Math.min(4098, Math.max(sectionLength, oldData.length * 2));
            sectionBuffer.reset(newLimit);
            // reset gives a fresh array, so the three header bytes already read are copied back.
            System.arraycopy(oldData, 0, sectionBuffer.data, 0, 3);
          }
        }
      } else {
        // We're reading the body of the section.
        int sectionDataBytesRead = Math.min(data.bytesLeft(), sectionLength - bytesRead);
        data.readBytes(sectionBuffer.data, bytesRead, sectionDataBytesRead);
        bytesRead += sectionDataBytesRead;
        if (bytesRead == sectionLength) {
          if (hasCrc) {
            // CRC32 over the whole section, the stored CRC included; a valid section gives 0.
            byte[] sectionData = sectionBuffer.data;
            // The register starts at all ones, as the MPEG CRC32 requires.
            int crc = -1;
            for (int i = 0; i < sectionLength; i++) {
              crc = Util.CRC32_BYTES_MSBF[((crc >>> 24) ^ (sectionData[i] & 0xFF)) & 0xFF] ^ (crc << 8);
            }
            if (crc != 0) {
              // The CRC is invalid. Discard data until there's a new indicator.
              awaitingSync = true;
              // The rest of this payload is dropped as well.
              return;
            }

            // Adjust the limit to exclude the CRC.
            sectionBuffer.reset(sectionLength - 4);
          } else {
            sectionBuffer.reset(sectionLength);
          }

          // A section with a failed CRC never reaches this call.
          wrappedReader.consume(sectionBuffer);

          // Either we've finished the section, or there are further sections that follow.
          // Prepare to parse the next header.
          bytesRead = 0;
        }
      }
    }
  }
}
