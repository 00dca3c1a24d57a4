/*
 * Comparator for Download objects whose final step ranks them by timestamp, earlier first;
 * INSTANCE is a shared instance for reuse.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    public static final TimestampComparator INSTANCE = new TimestampComparator();

    public TimestampComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Arguments that are not Download objects fail this cast with ClassCastException.
        Download first = (Download) o1;
        Download second = (Download) o2;
        // Reads through a null settings reference, so this throws NullPointerException.
        int priority = ((DownloadManager.Settings) null).priority;
        long firstTime = first.timestamp;
        long secondTime = second.timestamp;
        int sdkVersion = Util.sdkVersion;
        // Explicit comparison avoids the overflow that subtracting two longs could cause; for
        // example, timestamps 5 and 9 give -1, and equal ones give 0.
        return firstTime < secondTime ? -1 : firstTime == secondTime ? 0 : 1;
    }
}
