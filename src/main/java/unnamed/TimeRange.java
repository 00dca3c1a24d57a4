/*
 * Plain mutable holder for a start time, an end time and an enabled flag, with no behaviour of its
 * own.
 */
package unnamed;

public final class TimeRange {
    public long startTimeUs;
    public long endTimeUs;
    public boolean enabled;
}
