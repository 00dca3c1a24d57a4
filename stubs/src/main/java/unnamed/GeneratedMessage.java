package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sibling of the copied protobuf-lite code: the base of a generated lite message
 * (GeneratedMessageLite) and its builder. A message answers dispatch(method, ...) with method
 * 1 a new mutable instance, 2 a new builder, 4 its default instance (the generated code's
 * MethodToInvoke order). A builder works on a mutable instance and copies it before changing a
 * message it already built.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedMessage.BaseBuilder<M, B>>
        implements MetadataProvider {
    public static final int NEW_MUTABLE_INSTANCE = 1;
    public static final int NEW_BUILDER = 2;
    public static final int GET_DEFAULT_INSTANCE = 4;

    private static final Map<Class<?>, GeneratedMessage<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;

    public abstract Object dispatch(int method, Object arg0, Object arg1);

    public static <T extends GeneratedMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** A mutable copy of a repeated field, with room to grow. */
    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return (ProtoList<E>) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dispatch(NEW_BUILDER, null, null);
    }

    @Override
    public MetadataProvider.EditableMetadata getInput() {
        return createBuilder();
    }

    @Override
    public MetadataProvider.EditableMetadata getOutput() {
        B builder = createBuilder();
        builder.instance = builder.copyOf(self());
        return builder;
    }

    @SuppressWarnings("unchecked")
    private M self() {
        return (M) this;
    }

    /** Builds a message of type M. */
    public abstract static class BaseBuilder<M extends GeneratedMessage<M, B>, B extends BaseBuilder<M, B>>
            implements MetadataProvider.EditableMetadata {
        public final M defaultInstance;
        public M instance;
        public boolean built;

        @SuppressWarnings("unchecked")
        public BaseBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dispatch(NEW_MUTABLE_INSTANCE, null, null);
        }

        /** Replaces the instance with a copy before it is changed, so a built message stays as it was. */
        public void copyOnWrite() {
            instance = copyOf(instance);
        }

        /** A new instance with the fields of the given one (repeated fields copied, other values shared). */
        @SuppressWarnings("unchecked")
        public M copyOf(M source) {
            M copy = (M) defaultInstance.dispatch(NEW_MUTABLE_INSTANCE, null, null);
            for (Class<?> type = source.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        Object value = field.get(source);
                        if (value instanceof ProtoList) {
                            value = mutableCopy((ProtoList<Object>) value);
                        }
                        field.set(copy, value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return copy;
        }

        public M build() {
            built = true;
            return instance;
        }
    }

    /** Parses messages of type T (its default instance tells the type). */
    public static class DefaultParser<T extends GeneratedMessage<T, ?>> implements MessageParser<T> {
        public final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
