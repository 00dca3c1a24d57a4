/*
 * Writes big-endian values into an in-memory byte buffer: bytes written through dataStream collect
 * in buffer. writeUnsignedInt sends the low 32 bits of a long, most significant byte first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class BigEndianWriter {

  public final ByteArrayOutputStream buffer;
  public final DataOutputStream dataStream;

  /** Constructs a BigEndianWriter backed by a byte array with an initial capacity of 512. */
  public BigEndianWriter() {
    buffer = new ByteArrayOutputStream(512);
    dataStream = new DataOutputStream(buffer);
  }

  /**
   * Only the low 32 bits are written, because the masks drop higher bits; for example 0x1000000FF
   * gives bytes 00 00 00 FF.
   */
  public static void writeUnsignedInt(final DataOutputStream stream, long value) throws IOException {
    stream.writeByte((int) (value >>> 24) & 0xFF);
    stream.writeByte((int) (value >>> 16) & 0xFF);
    stream.writeByte((int) (value >>> 8) & 0xFF);
    stream.writeByte((int) value & 0xFF);
  }
}
