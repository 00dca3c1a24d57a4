package unnamed;

/** Sibling of the protobuf-lite copies: a reader over a byte array (CodedInputStream), positioned at offset. */
public final class CodedInput {
    public final byte[] buffer;
    public final int limit;
    public final boolean immutable;
    public int position;

    private CodedInput(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    /**
     * Only the range is checked and kept here; unlike protobuf's CodedInputStream, this stub reads
     * no fields.
     */
    public static CodedInput newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            throw new IllegalArgumentException("offset/length out of range");
        }
        return new CodedInput(buffer, offset, length, immutable);
    }
}
