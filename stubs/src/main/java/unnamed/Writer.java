package unnamed;

import java.io.IOException;

/** Sibling of the copied protobuf-lite code: writes fields in the wire format (protobuf's Writer). */
public interface Writer {
    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeBytes(int fieldNumber, ByteString value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;
}
