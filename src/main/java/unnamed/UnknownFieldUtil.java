/*
 * Helpers for protobuf unknown-field and extension handling. A static initializer looks up
 * GeneratedMessageV3 and builds lite and full unknown-field schemas by reflection, leaving each
 * null when the library class is missing or cannot be built; it also creates a default schema.
 * filterEnumValues and addUnknownVarint move rejected enum numbers into an unknown-field builder.
 * That builder is created only on first need and returned to the caller, who must keep the
 * returned value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;

public final class UnknownFieldUtil {
    /**
     * Null when GeneratedMessageV3 is not on the classpath.
     */
    public static final Class<?> GENERATED_MESSAGE_CLASS;
    public static final UnknownFieldSchema2<?, ?> LITE_UNKNOWN_SCHEMA;
    public static final UnknownFieldSchema2<?, ?> FULL_UNKNOWN_SCHEMA;
    public static final UnknownFieldSchema2<?, ?> DEFAULT_UNKNOWN_SCHEMA;

    static {
        Class<?> generatedMessageClass = null;
        try {
            generatedMessageClass = Class.forName("com.google.protobuf.GeneratedMessageV3");
        } catch (Throwable ignored) {
        }
        GENERATED_MESSAGE_CLASS = generatedMessageClass;
        // These two differ only in the flag passed to the UnknownFieldSetSchema constructor, and
        // both are null if that class or constructor is unavailable.
        LITE_UNKNOWN_SCHEMA = createUnknownFieldSchema(false);
        FULL_UNKNOWN_SCHEMA = createUnknownFieldSchema(true);
        DEFAULT_UNKNOWN_SCHEMA = new DefaultUnknownFieldSchema();
    }

    /**
     * Keeps the values accepted by the verifier in the list and moves the rejected ones
     * into the unknown fields.
     */
    public static <UT, UB> UB filterEnumValues(int fieldNumber, List<Integer> list, ProtobufUtil.RangeVerifier rangeVerifier, UB unknownFields, UnknownFieldSchema2<UT, UB> unknownFieldSchema) {
        // No verifier means every value is accepted, so the list and unknown fields are returned
        // untouched.
        if (rangeVerifier == null) {
            return unknownFields;
        }
        // Random-access lists are compacted in place: kept values slide left over rejected ones,
        // then the tail is cut off in one call. Example: [1, 9, 2] accepting 1 and 2 adds 9 as a
        // varint, writes 2 to index 1 and clears index 2, leaving [1, 2].
        if (list instanceof RandomAccess) {
            int size = list.size();
            int kept = 0;
            for (int index = 0; index < size; index++) {
                int intValue = list.get(index).intValue();
                if (rangeVerifier.isInRange(intValue)) {
                    if (index != kept) {
                        list.set(kept, intValue);
                    }
                    kept++;
                } else {
                    // The builder is created lazily, so a list with no rejected values returns the
                    // given unknownFields, possibly null.
                    if (unknownFields == null) {
                        unknownFields = unknownFieldSchema.newBuilder();
                    }
                    unknownFieldSchema.addVarint(unknownFields, fieldNumber, intValue);
                }
            }
            if (kept != size) {
                list.subList(kept, size).clear();
            }
        } else {
            // Other lists, such as linked ones, drop rejected values through the iterator instead
            // of by index.
            Iterator<Integer> it = list.iterator();
            while (it.hasNext()) {
                int intValue = it.next().intValue();
                if (!rangeVerifier.isInRange(intValue)) {
                    if (unknownFields == null) {
                        unknownFields = unknownFieldSchema.newBuilder();
                    }
                    unknownFieldSchema.addVarint(unknownFields, fieldNumber, intValue);
                    it.remove();
                }
            }
        }
        return unknownFields;
    }

    /**
     * Returns null rather than throwing when the class is missing or its boolean constructor
     * fails, so callers must check for null.
     */
    public static UnknownFieldSchema2<?, ?> createUnknownFieldSchema(boolean flag) {
        Class<?> cls;
        try {
            cls = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        } catch (Throwable ignored) {
            cls = null;
        }
        if (cls == null) {
            return null;
        }
        try {
            return (UnknownFieldSchema2) cls.getConstructor(new Class[]{Boolean.TYPE}).newInstance(new Object[]{Boolean.valueOf(flag)});
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static <T, FT extends FieldSet.a<FT>> void mergeExtensions(ExtensionSchema<FT> extensionSchema, T message, T other) {
        FieldSet<FT> source = extensionSchema.getExtensions(other);
        // Nothing is fetched or changed on message when source.d() is true.
        if (!source.d()) {
            FieldSet<FT> target = extensionSchema.getMutableExtensions(message);
            Objects.requireNonNull(target);
            for (int i = 0; i < source.b.d(); i++) {
                target.i(source.b.c(i));
            }
            for (Map.Entry<FT, Object> entry : source.b.e()) {
                target.i(entry);
            }
        }
    }

    /**
     * True for two nulls or the same reference; otherwise uses first's equals, so a null first
     * with a non-null second gives false.
     */
    public static boolean safeEquals(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Returns the builder the value went into, which is a new one when unknownFields was null, so
     * callers must keep the return value.
     */
    public static <UT, UB> UB addUnknownVarint(int fieldNumber, int value, UB unknownFields, UnknownFieldSchema2<UT, UB> unknownFieldSchema) {
        if (unknownFields == null) {
            unknownFields = unknownFieldSchema.newBuilder();
        }
        unknownFieldSchema.addVarint(unknownFields, fieldNumber, value);
        return unknownFields;
    }
}
