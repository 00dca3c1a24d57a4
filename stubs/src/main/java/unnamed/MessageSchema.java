package unnamed;

import java.io.IOException;

/**
 * Sibling of the copied protobuf-lite code: how a message's unknown fields are kept, read and
 * written (UnknownFieldSchema's base).
 */
public abstract class MessageSchema {
    public abstract Object newBuilder();

    public abstract void addVarint(Object fields, int number, long value);

    public abstract void writeTo(Object fields, Writer writer) throws IOException;

    public abstract void setToMessage(Object message, Object fields);

    public abstract Object getFromMessage(Object message);

    public abstract void writeAsMessageSetTo(Object fields, Writer writer) throws IOException;

    public abstract Object merge(Object message, Object other);

    public abstract void makeImmutable(Object message);

    public abstract int getSerializedSizeAsMessageSet(Object fields);

    public abstract int getSerializedSize(Object fields);
}
