package unnamed;

import java.util.Arrays;

/** Sibling of the copied protobuf-lite code: an immutable run of bytes (ByteString). */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    /**
     * Hashes differ from protobuf's ByteString, which seeds the hash with the size and maps 0 to
     * 1.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
