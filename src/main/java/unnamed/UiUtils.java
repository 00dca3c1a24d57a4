package unnamed;

/** Sizes and plurals of the plan cards, handed on to ResourceUtils. */
public final class UiUtils {

    public static int dpToPx(int dp) {
        return ResourceUtils.dpToPx(dp);
    }

    public static String formatPlural(int id, int quantity, Object... args) {
        return ResourceUtils.getQuantityString(id, quantity, args);
    }
}
