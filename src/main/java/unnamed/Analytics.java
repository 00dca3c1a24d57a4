/*
 * Static helpers that callers use in place of inline code. The many put-style names all wrap the
 * value and its required flag in an AnalyticsChoice stored under the key. The overloads that also
 * take an event then call its send, so the property must be the last one added. The remaining
 * helpers log errors under one tag, build strings, ids and hashes, and make small Bundles.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;
import java.util.Map;

/**
 * The app's analytics and string helpers (compiled Kotlin helpers under one name): event
 * properties, each stored as an {@link AnalyticsChoice} of value and whether it is required
 * (see {@link AnalyticsEventBuilder#buildProperties()}), the "...AndSend" forms sending the event
 * after the put; error logging; and the string-building and hashing steps of generated code.
 */
public class Analytics {

    /**
     * The one log tag used by both logError and logException, so their entries share a logcat
     * filter.
     */
    public static final String TAG = "Elision";

    /**
     * Protected, so only subclasses and the package can create one; every member is static anyway.
     */
    protected Analytics() {
    }

    /**
     * A later put under the same key replaces the earlier choice, since Map.put overwrites. A null
     * value is kept as a choice holding null.
     */
    public static void put(Object value, boolean required, Map<String, AnalyticsChoice> map, String key) {
        map.put(key, new AnalyticsChoice(value, required));
    }

    /**
     * AnalyticsParams routes every typed parameter here; a boolean arrives boxed as Boolean and is
     * stored as that object.
     */
    public static void putParam(Object value, boolean required, Map<String, AnalyticsChoice> map, String key) {
        map.put(key, new AnalyticsChoice(value, required));
    }

    public static void putStringProperty(Object value, boolean required, Map<String, AnalyticsChoice> map, String key) {
        map.put(key, new AnalyticsChoice(value, required));
    }

    public static void putProperty(Object value, boolean required, Map<String, AnalyticsChoice> map, String key) {
        map.put(key, new AnalyticsChoice(value, required));
    }

    public static void putValue(Object value, boolean required, Map<String, AnalyticsChoice> map, String key) {
        map.put(key, new AnalyticsChoice(value, required));
    }

    public static void putChoice(Object value, boolean required, Map<String, AnalyticsChoice> map, String key) {
        map.put(key, new AnalyticsChoice(value, required));
    }

    /**
     * The value is stored as given, not converted to a Boolean, so any object fits.
     */
    public static void putBooleanProperty(Object value, boolean required, Map<String, AnalyticsChoice> map, String key) {
        map.put(key, new AnalyticsChoice(value, required));
    }

    public static void addProperty(Object value, boolean required, Map<String, AnalyticsChoice> map, String key) {
        map.put(key, new AnalyticsChoice(value, required));
    }

    /**
     * The put reaches the sent event only when map is that event's own property map. Example: an
     * AnalyticsEvent's properties, which is its builder's map.
     */
    public static void putAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        // Sending after the put makes the new property part of the event; in the reverse order it
        // would be left out.
        event.send();
    }

    /**
     * The AnalyticsEvent form reaches the same builder through AnalyticsEvent.send.
     */
    public static void putAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putAndLog(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putAndLog(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    /**
     * AnalyticsParams.putStringAndReturn ends here with its AnalyticsEvent, so its parameter goes
     * in last and the event goes out.
     */
    public static void putParamAndLog(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putParamAndLog(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void logWithParam(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void logWithParam(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putValueAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putValueAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putPropertyAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putPropertyAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putFlagAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putFlagAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putChoiceAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putChoiceAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    /**
     * The value is any object, not only a boolean. As with every event overload here, the event is
     * sent right after the put.
     */
    public static void putBoolean(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putBoolean(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void sendUserEvent(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void sendUserEvent(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    /**
     * The same put-then-send steps as putAndSend, taking an AnalyticsEventBuilder.
     */
    public static void L(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void L(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putParamAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEventBuilder event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void putParamAndSend(Object value, boolean required, Map<String, AnalyticsChoice> map, String key, AnalyticsEvent event) {
        map.put(key, new AnalyticsChoice(value, required));
        event.send();
    }

    public static void logError(String message, Throwable error) {
        // Log.e writes the message and the throwable's stack trace at error level.
        Log.e(TAG, message, error);
    }

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Puts the column under its name and gives the (empty) foreign-key set of a table check. */
    public static <K, V> HashSet putAndCreateSet(Map<K, V> columns, K name, V column, int capacity) {
        // The caller's map is changed in place before the set is made.
        columns.put(name, column);
        // Capacity only sizes the set's initial table, so the set always starts empty.
        return new HashSet(capacity);
    }

    public static String concat(String a, String b) {
        // Java concatenation turns null into the text null: concat("a", null) gives "anull".
        return a + b;
    }

    public static String concat(String a, Object b, String c, Object d) {
        // Objects pass through String.valueOf: concat("id=", 7, ", n=", 2) gives "id=7, n=2".
        return a + b + c + d;
    }

    /** The three parts joined; capacity is the length the caller worked out. */
    public static String concat(int capacity, String a, String b, String c) {
        // A capacity below the final length only costs a regrowth, but a negative one throws
        // NegativeArraySizeException. A null part is appended as the text null.
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /** The length of the text as String.valueOf gives it, plus extra. */
    public static int combine(String text, int extra) {
        // The call resolves to String.valueOf(Object), so null counts as the four letters of
        // "null". Examples: combine(null, 3) gives 7 and combine("abc", 2) gives 5.
        return String.valueOf(text).length() + extra;
    }

    /** (hash of key, 0 for null, + seed) * multiplier. */
    public static int combineHash(Object key, int seed, int multiplier) {
        // Example: a key hash of 10, seed 1 and multiplier 31 give (10 + 1) * 31 = 341. Overflow
        // wraps around silently, which hash codes tolerate.
        return ((key != null ? key.hashCode() : 0) + seed) * multiplier;
    }

    public static String buildString(int capacity, String a, String b) {
        // Same capacity rules as the three-part concat.
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static StringBuilder newBuilder(String start) {
        // Four names for new StringBuilder(start); each throws NullPointerException for a null
        // start.
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /** The id of a Discover group: its position and its index within the inserted page. */
    public static String buildId(int position, int index) {
        // Position 3 and index 0 give "3_0". The underscore keeps (1, 23) and (12, 3) apart as
        // "1_23" and "12_3".
        return position + "_" + index;
    }

    public static long now() {
        // Wall-clock milliseconds since the epoch. It jumps when the device clock changes, so it
        // suits timestamps, not measuring durations.
        return System.currentTimeMillis();
    }

    public static Bundle bundleOf(String key, String value) {
        // A new Bundle is made on each call, holding just this one string entry.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
