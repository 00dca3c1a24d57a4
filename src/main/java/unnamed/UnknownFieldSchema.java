/*
 * Implements the MessageSchema hooks for unknown fields on top of UnknownFieldSet. UnknownFieldSet
 * keeps parallel tags and objects arrays filled up to count, and each tag is a field number
 * shifted left by three. Sets are attached to or read from GeneratedMessage.unknownFields and
 * merged by concatenation, and their sizes are either delegated or computed in message-set form.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhg;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSchema extends MessageSchema {

    @Override
    public final Object newBuilder()
    {
        return UnknownFieldSet.create();
    }

    /**
     * The number goes into the upper bits and the low three bits are zero, so field 5 gets tag 40.
     */
    @Override
    public final void addVarint(Object fields, int number, long value)
    {
        ((UnknownFieldSet) fields).storeField(number << 3, value);
    }

    @Override
    public final void writeTo(Object fields, Writer writer) throws IOException
    {
        ((UnknownFieldSet) fields).writeTo(writer);
    }

    @Override
    public final void setToMessage(Object message, Object fields)
    {
        UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
        ((GeneratedMessage) message).unknownFields = fieldSet;
    }

    @Override
    public final Object getFromMessage(Object message)
    {
        return ((GeneratedMessage) message).unknownFields;
    }

    @Override
    public final void writeAsMessageSetTo(Object fields, Writer writer) throws IOException
    {
        UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
        for (int i = 0; i < fieldSet.count; i++) {
            // The unsigned shift drops the three low bits, turning tag 40 back into field number
            // 5.
            int number = fieldSet.tags[i] >>> 3;
            Object value = fieldSet.objects[i];
            ((CodedOutputStreamWriter) writer).writeMessageSetItem(number, value);
        }
    }

    @Override
    public final Object merge(Object message, Object other)
    {
        UnknownFieldSet first = (UnknownFieldSet) message;
        UnknownFieldSet second = (UnknownFieldSet) other;
        // Merging with the default instance returns the first set itself, not a copy.
        if (second.equals(UnknownFieldSet.DEFAULT_INSTANCE)) {
            return first;
        }
        // The two sets are joined in order. With 2 and 3 fields, copyOf keeps the first set's 2
        // entries in a length-5 array, and arraycopy fills slots 2 to 4 from the second set.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSet(count, tags, objects, true);
    }

    @Override
    public final void makeImmutable(Object message)
    {
        ((GeneratedMessage) message).unknownFields.isMutable = false;
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object fields)
    {
        UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
        int size = fieldSet.memoizedSerializedSize;
        // -1 means the size has not been computed yet
        if (size == -1) {
            size = 0;
            for (int i = 0; i < fieldSet.count; i++) {
                int number = fieldSet.tags[i] >>> 3;
                // Each stored value is cast to ByteString here, so any other value type throws a
                // ClassCastException during sizing.
                ByteString value = (ByteString) fieldSet.objects[i];
                int groupTagsSize = zzhg.L(8) << 1;
                int numberSize = zzhg.M(2, number) + groupTagsSize;
                size += zzhg.w(3, value) + numberSize;
            }
            // The computed total is stored back, so later calls skip the loop.
            fieldSet.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final int getSerializedSize(Object fields)
    {
        return ((UnknownFieldSet) fields).getSerializedSize();
    }
}
