package unnamed;

/**
 * Stands in for the display-mode part of Material's MaterialCalendar (its selector is
 * package-private), as ToggleClickListener flips it: 1 shows the days, 2 the years.
 */
public class CalendarPicker {
    public int displayMode = 1;

    /** Switches the calendar to the given display mode. */
    public void setDisplayMode(int mode) {
        displayMode = mode;
    }
}
