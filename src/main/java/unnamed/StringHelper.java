package unnamed;

/**
 * String-building steps of generated toString and message code, with {@link Analytics}'s.
 */
public final class StringHelper extends Analytics {

    private StringHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The length of the text as String.valueOf gives it, plus extra: a builder's capacity. */
    public static int lengthWith(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }
}
