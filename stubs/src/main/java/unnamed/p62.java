package unnamed;

import android.text.TextUtils;

/**
 * Play services' Preconditions and Objects.equal under the short name its copies use: l
 * checkNotNull with a message, h checkNotEmpty, e checkState, v equal.
 */
public final class p62 {
    private p62() {
    }

    public static <T> T l(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String h(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void e(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static boolean v(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
