/*
 * Static helpers for the rest of the app: null- and blank-aware text, collection and flag checks,
 * float clamping and normalising, time and count formatting, reflective constant lookup, share and
 * link intents, resource lookups and SHA-1 hashing. The text checks treat null like empty.
 * trimToNull, removeNulls, wrap and createHash can return null instead of an empty result.
 * openLink tries mailto and tel intents first, then web handling, and stops at the first intent
 * that starts.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Browser;
import android.util.Patterns;
import android.widget.Toast;

import com.zallenia.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class AppUtils {
    /**
     * Deletes every occurrence of each sequence in turn, skipping null or empty sequences and
     * stopping once the text has become blank; e.g. ("a-b_c", "-", "_") gives "abc".
     */
    public static String removeSequences(String text, CharSequence... sequences) {
        if (isBlankText(text) || sequences.length == 0)
            return text;

        for (CharSequence sequence : sequences) {
            if (isBlankText(text)) break;
            if (isEmptyText(sequence)) continue;
            text = text.replace(sequence, "");
        }

        return text;
    }
    /**
     * Trims, then maps null or whitespace-only input to null; e.g. "  x " gives "x" and "   "
     * gives null.
     */
    public static String trimToNull(String str) {
        if (str == null)
            return null;

        str = str.trim();
        if (str.isEmpty()) {
            str = null;
        }
        return str;
    }
    /**
     * Unlike Objects.equals, two nulls count as not equal here; every other pair compares as
     * Objects.equals does.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return (a != null || b != null) && Objects.equals(a, b);
    }
    /**
     * Blank means null or made only of the characters trim removes, those up to and including the
     * space character.
     */
    public static boolean isBlankText(String text) {
        return (text == null || text.trim().length() == 0);
    }
    public static boolean isEmptyText(CharSequence text) {
        return (text == null || text.length() == 0);
    }
    public static boolean isEmptyCollection(Collection<?> collection) {
        return (collection == null || collection.isEmpty());
    }
    /**
     * True only when every bit of flag is set in source, so flag 0 always matches; e.g. source
     * 0b110 with flag 0b100 gives true, with flag 0b101 false.
     */
    public static boolean hasFlag(int source, int flag) {
        return (source & flag) == flag;
    }
    public static boolean containsInt(int source, int... values) {
        if (values.length == 0)
            return false;
        for (int value : values) {
            if (source == value)
                return true;
        }
        return false;
    }
    /**
     * With no arguments this returns true, whereas allNotBlank returns false for no arguments.
     */
    public static boolean allBlank(String... values) {
        for (String value : values) {
            if (!isBlankText(value))
                return false;
        }
        return true;
    }
    public static boolean allNotBlank(String... values) {
        if (values.length == 0)
            return false;
        for (String value : values) {
            if (isBlankText(value))
                return false;
        }
        return true;
    }
    /**
     * A null source never matches; a null entry in values simply fails equalsIgnoreCase.
     */
    public static boolean equalsAnyIgnoreCase(String source, String... values) {
        if (source == null || values.length == 0)
            return false;
        for (String value : values) {
            if (source.equalsIgnoreCase(value))
                return true;
        }
        return false;
    }
    /**
     * E.g. clampFloat(1.5, 0, 1) gives 1 and clampFloat(-2, 0, 1) gives 0.
     */
    public static float clampFloat(float source, float min, float max) {
        return (source >= max) ? max : Math.max(source, min);
    }
    public static long getLocalTimeMillis() {
        // Subtracts the zone's raw offset from CoreUtils' current time; the raw offset leaves
        // daylight saving out.
        return CoreUtils.currentTimeMillis() - Calendar.getInstance().getTimeZone().getRawOffset();
    }
    public static String formatIso8601(Long timestamp) {
        Date date = new Date(timestamp);
        // The Z pattern letter writes the offset without a colon, e.g. +0100, using the device's
        // default zone and locale.
        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        return pattern.format(date);
    }
    /**
     * Maps current onto 0..1 within min..max; e.g. current 15, min 10, max 30 gives 0.25. An empty
     * or reversed range gives 0 rather than dividing by zero or by a negative width.
     */
    public static float normalizeFraction(float current, float min, float max) {
        if (min >= max) return 0f;
        return clampFloat((current - min) / (max - min), 0f, 1f);
    }
    /**
     * Integer division truncates, so 1999 shows "1k" and 999 shows "999"; negative counts stay
     * plain numbers.
     */
    public static String formatCount(int count) {
        return count < 1000 ? String.valueOf(count) :
                String.format(Locale.getDefault(), "%dk", count / 1000);
    }
    /**
     * Falls back to the number as text. Each declared field whose static int value matches
     * overwrites the name, so the last match in reflection order wins. Fields that cannot be read
     * as static ints throw and are skipped.
     */
    public static String findConstantName(Class<?> type, int targetValue) {
        String constantName = String.valueOf(targetValue);

        for (Field field : type.getDeclaredFields()) {
            try {
                if (field.getInt(null) == targetValue) {
                    constantName = field.getName();
                }
            } catch (Exception ignored) {
            }
        }

        return constantName;
    }
    /**
     * Wraps a plain-text ACTION_SEND in an untitled system chooser. On Android 10 and up, the
     * chooser is asked to launch at once when only one target fits.
     */
    public static void shareText(Context context, String text) {
        if (context == null || isEmptyText(text)) return;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");
        Intent chooser = Intent.createChooser(shareIntent, null);
        chooser.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            chooser.putExtra(Intent.EXTRA_AUTO_LAUNCH_SINGLE_CHOICE, true);
        }
        context.startActivity(chooser);
    }
    /**
     * mailto: and tel: links try their own intents first and fall through to web handling when no
     * activity accepts them.
     */
    public static void openLink(Context context, String url) {
        if (context == null || AppUtils.isEmptyText(url)) return;
        if (url.startsWith("mailto:")) {
            try {
                context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                return;
            } catch (ActivityNotFoundException ignored) {

            }
        }
        if (url.startsWith("tel:")) {
            try {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return;
            } catch (ActivityNotFoundException ignored) {

            }
        }
        // Strip quotes and a leading "//", then make the link an absolute web URL
        if (url.charAt(0) == '"' && url.charAt(url.length() - 1) == '"')
            url = url.substring(1, url.length() - 1);
        if (url.startsWith("//"))
            url = url.substring(2);
        if (!url.startsWith("www.") && !url.startsWith("https://") && !url.startsWith("http://"))
            url = CoreUtils.concat("www.", url);
        if (!url.startsWith("https://") && !url.startsWith("http://"))
            url = CoreUtils.concat("https://", url);
        // A link that still fails Patterns.WEB_URL is dropped without feedback; only a missing
        // browser shows the error toast.
        if (!Patterns.WEB_URL.matcher(url).matches()) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Passing the package name as Browser.EXTRA_APPLICATION_ID lets a browser reuse one
            // window for links from this app.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(context, R.string.error_general, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Removes every null in place, so the list must be mutable. A null input, an empty input and a
     * list that is empty after removal all give null.
     */
    public static <T> List<T> removeNulls(List<T> list) {
        if (!isEmptyCollection(list)) {
            list.removeAll(Collections.singleton(null));
            return isEmptyCollection(list) ? null : list;
        }
        return null;
    }

    /**
     * Both this and isEmptyString only delegate to isEmptyText.
     */
    public static boolean isEmpty(CharSequence text) {
        return isEmptyText(text);
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmptyText(text);
    }

    /** The text between prefix and suffix, e.g. a storage path made a full URL; null stays null. */
    public static String wrap(String text, String prefix, String suffix) {
        return text == null ? null : prefix + text + suffix;
    }

    /** The id of the app's resource of that name and type, 0 when there is none. */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The build's mapping-file id from the app's resources, or null. */
    public static String resolveIdentifier(Context context) {
        // The Firebase Crashlytics resource name is tried first; the older build-id name is used
        // only when it is absent.
        int id = getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (id == 0) {
            id = getResourceId(context, "com.crashlytics.android.build_id", "string");
        }
        return id != 0 ? context.getString(id) : null;
    }

    /**
     * The SHA-1 (lowercase hex) of the non-null parts joined, null when every part is null.
     */
    public static String createHash(String... parts) {
        // Parts are joined without separators, so ("ab", "c") and ("a", "bc") give the same hash.
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (part != null) joined.append(part);
        }
        if (joined.length() == 0) return null;
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1")
                    .digest(joined.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Each byte becomes two lowercase hex digits, so a SHA-1 result is 40 characters long.
            for (byte b : digest) hex.append(String.format(Locale.US, "%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
}
