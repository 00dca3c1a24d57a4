package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An ISO 8601 period of years, months and days (a store product's subscription or trial period,
 * e.g. P1Y, P3M, P1W, P3D). Weeks are read as seven days; an empty or unreadable text is ZERO.
 */
public final class Period {
    public static final Period ZERO = new Period(0, 0, 0);
    private static final Pattern ISO = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?",
            Pattern.CASE_INSENSITIVE);

    public final int years;
    public final int months;
    public final int days;

    public Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    public static Period parse(String text) {
        if (text == null) {
            return ZERO;
        }
        Matcher m = ISO.matcher(text.trim());
        if (!m.matches()) {
            return ZERO;
        }
        int years = group(m, 1);
        int months = group(m, 2);
        int days = group(m, 3) * 7 + group(m, 4);
        return (years | months | days) == 0 ? ZERO : new Period(years, months, days);
    }

    private static int group(Matcher m, int index) {
        String value = m.group(index);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** Years and months as months (P1Y2M gives 14). */
    public long toTotalMonths() {
        return years * 12L + months;
    }

    public long getTotalMonths() {
        return toTotalMonths();
    }

    /** The months the period spans, its years counted as twelve each. */
    public long getMonths() {
        return toTotalMonths();
    }

    /** The period's length in days, a year counted as 365 and a month as 30 days. */
    public long getTotalDays() {
        return years * 365L + months * 30L + days;
    }
}
