package unnamed;

/** Stands in for Material's R.styleable under its short name: t = the MaterialCalendarItem attributes. */
public final class g73 {
    public static final int[] t = com.google.android.material.R.styleable.MaterialCalendarItem;

    private g73() {
    }
}
