package unnamed;

import java.util.Collection;

/**
 * Small runtime helpers of the copied library code: the boxed class of a primitive type, a list
 * of Integers as an int array, and an argument check.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** The wrapper class of a primitive class (int gives Integer); other classes as they are. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> wrapPrimitive(Class<T> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return (Class<T>) Integer.class;
        if (type == long.class) return (Class<T>) Long.class;
        if (type == boolean.class) return (Class<T>) Boolean.class;
        if (type == double.class) return (Class<T>) Double.class;
        if (type == float.class) return (Class<T>) Float.class;
        if (type == short.class) return (Class<T>) Short.class;
        if (type == byte.class) return (Class<T>) Byte.class;
        if (type == char.class) return (Class<T>) Character.class;
        return (Class<T>) Void.class;
    }

    public static <T> Class<T> F0(Class<T> type) {
        return wrapPrimitive(type);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static int[] toIntArray(Collection<? extends Number> values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Number value : values) {
            result[i++] = value.intValue();
        }
        return result;
    }
}
