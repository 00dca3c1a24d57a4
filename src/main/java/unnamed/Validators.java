package unnamed;

import android.util.Patterns;

/**
 * The auth screens' input checks: the same rules as AnalyticsEventParser.isValidEmail and
 * hasMinimumLength (an email of at least 3 characters matching the platform pattern, a password
 * of at least 8 characters once trimmed).
 */
public final class Validators {
    private Validators() {
    }

    public static boolean isValidEmail(String text) {
        if (AppUtils.isEmptyText(text) || text.trim().length() < 3) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    public static boolean hasMinimumLength(String password) {
        return !AppUtils.isEmptyText(password) && password.trim().length() >= 8;
    }
}
