package unnamed;

import com.google.android.gms.internal.measurement.zzhg;

import java.io.IOException;
import java.util.Arrays;

/**
 * Sibling of the copied protobuf-lite code: the fields of a message that its schema does not
 * know (UnknownFieldSetLite), as parallel arrays of tags and values in the order read. A value is
 * a Long (varint, fixed64), a ByteString (length-delimited) or an Integer (fixed32). It sizes and
 * writes itself in the wire format.
 */
public final class UnknownFieldSet {
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet create() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** Adds a field read under tag (field number << 3 | wire type). */
    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
        memoizedSerializedSize = -1;
    }

    private static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int number = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    size += zzhg.tagSize(number) + varint64Size((Long) objects[i]);
                    break;
                case 1:
                    size += zzhg.tagSize(number) + 8;
                    break;
                case 2:
                    size += zzhg.w(number, (ByteString) objects[i]);
                    break;
                case 5:
                    size += zzhg.tagSize(number) + 4;
                    break;
                // A field with wire type 3 (a group) throws here and in writeTo below, unlike
                // protobuf's UnknownFieldSetLite, which stores a group as a nested set and sizes
                // and writes it.
                default:
                    throw new IllegalStateException("Unsupported wire type: " + (tag & 7));
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(Writer writer) throws IOException {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int number = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    writer.writeUInt64(number, (Long) objects[i]);
                    break;
                case 1:
                    writer.writeFixed64(number, (Long) objects[i]);
                    break;
                case 2:
                    writer.writeBytes(number, (ByteString) objects[i]);
                    break;
                case 5:
                    writer.writeFixed32(number, (Integer) objects[i]);
                    break;
                default:
                    throw new IllegalStateException("Unsupported wire type: " + (tag & 7));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet set = (UnknownFieldSet) other;
        return count == set.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(set.tags, set.count))
                && Arrays.deepEquals(Arrays.copyOf(objects, count), Arrays.copyOf(set.objects, set.count));
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(Arrays.copyOf(tags, count)) + Arrays.deepHashCode(Arrays.copyOf(objects, count));
    }
}
