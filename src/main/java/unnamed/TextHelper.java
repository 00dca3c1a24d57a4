package unnamed;

/** Text checks of the plan cards. */
public final class TextHelper {

    public static boolean isEmptyText(CharSequence text) {
        return ValidationUtils.isEmptyText(text);
    }
}
