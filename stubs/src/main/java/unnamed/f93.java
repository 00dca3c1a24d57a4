package unnamed;

/**
 * Stands in for Material's MaterialCalendar under its short name (the copies DateSelectClickListener
 * and PreviousItemClickListener): e0 = the month shown, d0 = the constraints, O0 = show a month,
 * P0 = the selector mode (0 day, 1 year), M0 = the month list's layout position.
 */
public class f93 {
    /** The month list's position: y1 = the first visible month index. */
    public static class MonthList {
        public int firstVisible;

        public int y1() {
            return firstVisible;
        }
    }

    public r93 e0;
    public z83 d0;
    public int selectorMode;
    public final MonthList monthList = new MonthList();

    public MonthList M0() {
        return monthList;
    }

    public void O0(r93 month) {
        e0 = month;
    }

    public void P0(int mode) {
        selectorMode = mode;
    }
}
