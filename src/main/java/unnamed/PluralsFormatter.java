package unnamed;

/**
 * The premium and player screens' name for {@link ResourceUtils}: the same static helpers
 * (dpToPx, quantityString, formatTime, getString), inherited.
 */
public final class PluralsFormatter extends ResourceUtils {

    private PluralsFormatter() {
    }
}
