package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Sibling of the copied protobuf-lite code: a Writer over a byte buffer in the protobuf wire
 * format (tags and varints little-endian base 128, fixed fields little-endian), with the
 * MessageSet item layout (group 1 holding type_id 2 and message 3).
 */
public class CodedOutputStreamWriter implements Writer {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    private void writeLittleEndian(long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeLittleEndian(value, 8);
    }

    @Override
    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(value.size());
        out.write(value.toByteArray());
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeLittleEndian(value & 0xFFFFFFFFL, 4);
    }

    /** One MessageSet item: the field number as type_id and the value (a ByteString) as message. */
    public void writeMessageSetItem(int fieldNumber, Object value) throws IOException {
        writeTag(1, 3);
        writeTag(2, 0);
        writeVarint(fieldNumber & 0xFFFFFFFFL);
        writeBytes(3, (ByteString) value);
        writeTag(1, 4);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
