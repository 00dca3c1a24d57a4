package unnamed;

/** Text checks of the stores. */
public final class StringUtil {
    private StringUtil() {}

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
