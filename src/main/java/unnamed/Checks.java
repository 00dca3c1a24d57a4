package unnamed;

import java.util.List;

/**
 * Argument and value checks (the Kotlin runtime's null checks under the app's names), with the
 * emptiness checks of {@link ValidationUtils}.
 */
public final class Checks extends ValidationUtils {

    private Checks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws NullPointerException with the given message when value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws NullPointerException naming the expression when its value is null. */
    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** True when both texts are null or empty. */
    public static boolean allEmpty(CharSequence a, CharSequence b) {
        return isEmptyText(a) && isEmptyText(b);
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmptyCollection(list);
    }
}
