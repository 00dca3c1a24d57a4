package unnamed;

/**
 * The player's and data layer's name for {@link Analytics}'s helpers, with the clock and the
 * string-joining steps of generated code.
 */
public final class CoreUtils extends Analytics {

    private CoreUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long M() {
        return System.currentTimeMillis();
    }

    /** The length of the text as String.valueOf gives it, plus extra: a builder's capacity. */
    public static int truncate(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static String join(int capacity, String a, String b, String c) {
        return concat(capacity, a, b, c);
    }
}
