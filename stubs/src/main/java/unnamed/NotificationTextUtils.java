package unnamed;

/**
 * Stands in for NotificationCompat.Builder's protected limitCharSequenceLength, as
 * NotificationBigTextStyle uses it: notification text is cut to 5120 characters.
 */
public final class NotificationTextUtils {
    private static final int MAX_LENGTH = 5 * 1024;

    private NotificationTextUtils() {
    }

    /** The text, cut to the longest length a notification keeps; null stays null. */
    public static CharSequence normalize(CharSequence text) {
        if (text == null || text.length() <= MAX_LENGTH) return text;
        return text.subSequence(0, MAX_LENGTH);
    }
}
