/*
 * Represents one calendar month, normalized to its first day, with its year, month, week length,
 * month length and epoch millis cached at construction. Instances come from a year/month pair,
 * from an instant, or by offsetting another month. Parceling writes only year then month, so the
 * Creator rebuilds instances through ofYearMonth. Equality and hashing use month and year only,
 * while ordering compares the underlying calendars.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {
        @Override
        public CalendarMonth createFromParcel(Parcel parcel) {
            // Reads year before month, the same order writeToParcel writes them.
            return CalendarMonth.ofYearMonth(parcel.readInt(), parcel.readInt());
        }

        @Override
        public CalendarMonth[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };
    public final Calendar calendar;
    public String displayName;
    public final int month;
    public final int year;
    public final int daysInWeek;
    public final int daysInMonth;
    public final long timeInMillis;

    public CalendarMonth(Calendar calendar) {
        // This sets day-of-month to 1 on the caller's calendar itself, before the copy, so the
        // argument is modified too. Every cached field then describes the first of the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Calendar copy = CalendarUtils.copyOf(calendar);
        this.calendar = copy;
        this.month = copy.get(Calendar.MONTH);
        this.year = this.calendar.get(Calendar.YEAR);
        // getMaximum gives the calendar's largest possible weekday number, 7 for a Gregorian
        // calendar, rather than a value for this specific month.
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        // This is the actual length of this month, for example 29 for February in a leap year and
        // 28 otherwise.
        this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    public static CalendarMonth ofYearMonth(int year, int month) {
        Calendar calendar = CalendarUtils.newCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth ofMillis(long millis) {
        Calendar calendar = CalendarUtils.newCalendar();
        calendar.setTimeInMillis(millis);
        return new CalendarMonth(calendar);
    }

    /**
     * Gives the grid column of the month's first day in a week that starts on the calendar's first
     * weekday. For example, a first day on Sunday (1) with Monday (2) as week start gives 1 - 2 =
     * -1, which wraps to -1 + 7 = 6.
     */
    public int getWeekdayOffset() {
        int offset = this.calendar.get(Calendar.DAY_OF_WEEK) - this.calendar.getFirstDayOfWeek();
        return offset < 0 ? offset + this.daysInWeek : offset;
    }

    /**
     * The name is computed once and cached in displayName, so later calls ignore the context they
     * pass. The default zone's offset at that instant is subtracted from the millis before
     * formatting.
     */
    public String getFormattedName(Context context) {
        if (displayName == null) {
            long time = calendar.getTimeInMillis();
            displayName = DateUtils.formatDateTime(context, time - TimeZone.getDefault().getOffset(time), 36);
        }
        return displayName;
    }

    /**
     * This works on a copy, so this month is untouched. Calendar.add carries across years: month
     * 11 plus 1 gives month 0 of the next year, and negative counts go backwards.
     */
    public CalendarMonth plusMonths(int months) {
        Calendar copy = CalendarUtils.copyOf(calendar);
        copy.add(Calendar.MONTH, months);
        return new CalendarMonth(copy);
    }

    /**
     * Returns the signed month count from this month to the argument. For example, year Y month 10
     * to year Y+1 month 1 gives 1*12 + (1 - 10) = 3. Only this instance's calendar type is
     * checked.
     */
    public int monthsBetween(CalendarMonth calendarMonth) {
        if (calendar instanceof GregorianCalendar) {
            return ((calendarMonth.year - year) * 12) + (calendarMonth.month - month);
        }
        throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        if (month == calendarMonth.month && year == calendarMonth.year) {
            return true;
        }
        return false;
    }

    @Override
    public int compareTo(CalendarMonth calendarMonth) {
        // Ordering uses the calendars' instants, while equals compares only month and year.
        return calendar.compareTo(calendarMonth.calendar);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(month), Integer.valueOf(year)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in CREATOR, year first.
        parcel.writeInt(year);
        parcel.writeInt(month);
    }

}
