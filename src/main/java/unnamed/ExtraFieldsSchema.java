/*
 * Abstract operations over a field container T built through a builder B. Builders take long
 * values keyed by field number. Containers are read from or attached to a message object, merged
 * in pairs and made immutable. Each container can be written and sized in two output forms.
 */
package unnamed;

import java.io.IOException;

public abstract class ExtraFieldsSchema<T, B> {
   public abstract B newBuilder();

   public abstract void addLong(B builder, int fieldNumber, long value);

   public abstract void writeTo(T fields, FieldWriter writer) throws IOException;

   public abstract void setToMessage(Object message, T fields);

   public abstract T getFromMessage(Object message);

   public abstract void writeAlternateTo(T fields, FieldWriter writer) throws IOException;

   public abstract T merge(T first, T second);

   public abstract void makeImmutable(Object message);

   public abstract int getSerializedSize(T fields);

   public abstract int getAlternateSerializedSize(T fields);
}
