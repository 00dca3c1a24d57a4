package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Stands in for Material's package-private datepicker UtcDates, as CalendarMonth uses it: every
 * calendar is in UTC.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** An empty UTC calendar (all fields cleared) for the caller to fill. */
    public static Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }

    /** A UTC calendar at the same instant as the given one. */
    public static Calendar copyOf(Calendar source) {
        Calendar calendar = newCalendar();
        calendar.setTimeInMillis(source.getTimeInMillis());
        return calendar;
    }
}
