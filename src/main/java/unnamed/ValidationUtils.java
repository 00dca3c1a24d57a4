package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.Objects;

/**
 * Null-safe emptiness and equality checks and small number helpers used across the app.
 */
public class ValidationUtils {

    protected ValidationUtils() {
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmptyText(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return isEmptyText(text);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isEmptyCollection(collection);
    }

    public static boolean n(Collection<?> collection) {
        return isEmptyCollection(collection);
    }

    /** Like Objects.equals: two nulls are equal. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static float clampFloat(float value, float min, float max) {
        return AppUtils.clampFloat(value, min, max);
    }

    public static float normalizeFraction(float current, float min, float max) {
        return AppUtils.normalizeFraction(current, min, max);
    }

    /**
     * The text without the given prefix and suffix, each removed only where present, e.g. a storage
     * URL's host part and its "?alt=media" query. Null stays null.
     */
    public static String stripPrefixAndSuffix(String text, String prefix, String suffix) {
        if (text == null) return null;
        if (text.startsWith(prefix)) text = text.substring(prefix.length());
        if (text.endsWith(suffix)) text = text.substring(0, text.length() - suffix.length());
        return text;
    }

    public static void openLink(Context context, String url) {
        AppUtils.openLink(context, url);
    }
}
