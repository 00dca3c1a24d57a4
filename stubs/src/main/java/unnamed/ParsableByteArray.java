// Stands in for ExoPlayer's ParsableByteArray with the public data/position/limit fields that the
// ExoPlayer copies read directly (private in the served 2.14 jar): a byte array read from a
// position up to a limit, big-endian unless the method says otherwise.
package unnamed;

/** A readable window over a byte array. */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Empties the array for reading limit bytes, growing it when it is too small. */
    public void reset(int limit) {
        if (data.length < limit) data = new byte[limit];
        this.position = 0;
        this.limit = limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) throw new IllegalArgumentException();
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8)
                | readUnsignedByte();
    }

    public int readInt() {
        return (int) readUnsignedInt();
    }

    public long readLittleEndianUnsignedInt() {
        return readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16)
                | ((long) readUnsignedByte() << 24);
    }
}
