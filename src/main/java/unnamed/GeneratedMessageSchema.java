/*
 * Implements the mn2 schema for a message whose content is only extensions and unknown fields,
 * read and written in message-set form, where each item is a group opened by tag 11 and closed by
 * tag 12. Hashing, equality, the f total and merging each combine the unknown-field schema with
 * the extension schema, and they consult the extension schema only when hasExtensions is set. The
 * parser g turns each item's type id and raw bytes into an unknown field. The writer h emits every
 * extension entry before the unknown fields. The hasExtensions flag is fixed at construction from
 * extensionSchema.e(messageInfo).
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class GeneratedMessageSchema<T> implements mn2<T>
{
    public final xm2 messageInfo;
    public final zn2<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final hl2<?> extensionSchema;

    public GeneratedMessageSchema(zn2<?, ?> unknownFieldSchema,
                                  hl2<?> extensionSchema,
                                  xm2 messageInfo)
    {
        this.unknownFieldSchema = unknownFieldSchema;
        // Computed once here, so the methods that check it skip extension work for the whole life
        // of this schema when it is false.
        hasExtensions = extensionSchema.e(messageInfo);
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final T a()
    {
        return (T) ((sl2.a) messageInfo.k()).p();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int b(T message)
    {
        int hashCode = unknownFieldSchema.e(message).hashCode();
        if (hasExtensions)
        {
            // Example: an unknown-field hash of 7 and an extension hash of 3 give 7 * 53 + 3 =
            // 374; without extensions, the unknown-field hash alone is returned.
            return (hashCode * 53) + extensionSchema.b(message).hashCode();
        }
        return hashCode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean c(T message)
    {
        return extensionSchema.b(message).m();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean d(T message, T other)
    {
        // Unknown fields are compared first, so extensions are compared only when those match and
        // hasExtensions is set.
        if (!unknownFieldSchema.e(message).equals(unknownFieldSchema.e(other))) {
            return false;
        }
        if (hasExtensions) {
            return extensionSchema.b(message).equals(extensionSchema.b(other));
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void e(T message)
    {
        unknownFieldSchema.h(message);
        extensionSchema.g(message);
    }

    @Override
    public final int f(T message)
    {
        int size = ((zn2) unknownFieldSchema).i(unknownFieldSchema.e(message));
        if (hasExtensions)
        {
            il2<?> extensions = extensionSchema.b(message);
            int fieldSize = 0;
            // Two passes cover the extension entries: first those reached by index through b.d(i),
            // then those from b.g(), with il2.k added for each one.
            for (int i = 0; i < extensions.b.e(); i++)
            {
                fieldSize += il2.k(extensions.b.d(i));
            }
            for (Map.Entry<?, Object> entry : extensions.b.g()) {
                fieldSize += il2.k(entry);
            }
            size += fieldSize;
        }
        return size;
    }

    @Override
    public final void g(T message, byte[] buffer, int offset, int limit, pk2 context) throws IOException
    {
        sl2 extendable = (sl2) message;
        bo2 unknownFields = extendable.zzb;
        // A message that still holds the static bo2.a gets a fresh bo2.c() stored back into zzb
        // before parsing, because the parse adds fields to this object.
        if (unknownFields == bo2.a) {
            unknownFields = bo2.c();
            extendable.zzb = unknownFields;
        }

        ((sl2.b) message).u();
        sl2.d extension = null;
        while (offset < limit)
        {
            offset = p62.d0(buffer, offset, context);
            final int tag = context.a;

            // tag 11 starts a message set item
            if (tag != 11)
            {
                // Outside an item, a tag with wire type 2 is looked up as an extension by its
                // field number; when none matches, the field is passed to p62.W with
                // unknownFields, and any other wire type goes to p62.U.
                if ((tag & 7) == 2)
                {
                    extension = (sl2.d) extensionSchema.c(context.d, messageInfo, tag >>> 3);
                    if (extension != null)
                    {
                        jn2 protobuf = jn2.a;
                        throw new NoSuchMethodError();
                    }
                    offset = p62.W(tag, buffer, offset, limit, unknownFields, context);
                    continue;
                }
                offset = p62.U(tag, buffer, offset, limit, context);
                continue;
            }

            // Inside an item, field 2 with wire type 0 carries the type id and field 3 with wire
            // type 2 carries the raw bytes; typeId stays 0 if field 2 never appears.
            int typeId = 0;
            tk2 rawBytes = null;
            while (offset < limit)
            {
                offset = p62.d0(buffer, offset, context);
                final int itemTag = context.a;
                final int fieldNumber = itemTag >>> 3;
                final int wireType = itemTag & 7;
                if (fieldNumber != 2)
                {
                    if (fieldNumber == 3)
                    {
                        if (extension != null)
                        {
                            jn2 protobuf = jn2.a;
                            throw new NoSuchMethodError();
                        }
                        if (wireType == 2)
                        {
                            offset = p62.J0(buffer, offset, context);
                            rawBytes = (tk2) context.c;
                            continue;
                        }
                    }
                }
                else if (wireType == 0)
                {
                    offset = p62.d0(buffer, offset, context);
                    typeId = context.a;
                    extension = (sl2.d) extensionSchema.c(context.d, messageInfo, typeId);
                    continue;
                }
                // tag 12 ends the message set item
                if (itemTag == 12) {
                    break;
                }
                offset = p62.U(itemTag, buffer, offset, limit, context);
            }
            if (rawBytes != null) {
                // Each item becomes one unknown field keyed by a wire-type-2 tag for its type id,
                // so typeId 5 gives (5 << 3) | 2 = 42; an item without field 3 adds nothing.
                unknownFields.a((typeId << 3) | 2, rawBytes);
            }
        }
        // Parsing must end exactly at limit; if the last field runs past it, the exception from
        // zzih.d() is thrown.
        if (offset != limit)
        {
            throw zzih.d();
        }
    }

    @Override
    public final void h(T message, to2 writer) throws IOException
    {
        Iterator extensions = extensionSchema.b(message).l();
        while (extensions.hasNext())
        {
            Map.Entry extension = (Map.Entry) extensions.next();
            kl2 fd = (kl2) extension.getKey();
            // Only entries whose descriptor reports ro2.MESSAGE from c() and false from both d()
            // and e() can be written as items; any other entry aborts the write.
            if (fd.c() != ro2.MESSAGE || fd.d() || fd.e()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }

            // An em2 entry is written from the tk2 returned by its cm2 value's c(), not from the
            // entry value itself.
            if (extension instanceof em2)
            {
                int number = fd.a();
                tk2 data = ((cm2) ((em2) extension).c.getValue()).c();
                ((cl2) writer).c(number, data);
                continue;
            }
            int number = fd.a();
            Object value = extension.getValue();
            ((cl2) writer).c(number, value);
        }

        ((zn2) unknownFieldSchema).f(unknownFieldSchema.e(message), writer);
    }

    @Override
    public final void i(T message, T other)
    {
        Class<?> messageClass = nn2.a;
        ((zn2) unknownFieldSchema).d(message,
                ((zn2) unknownFieldSchema).g(unknownFieldSchema.e(message), unknownFieldSchema.e(other)));
        // The unknown fields of other are combined into message through the zn2 g and d calls
        // above; extensions are merged through nn2.i only when hasExtensions is set.
        if (hasExtensions) {
            nn2.i(extensionSchema, message, other);
        }
    }
}
