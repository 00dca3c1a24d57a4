package unnamed;

/** Stands in for Material's date picker Month under its short name (the copy DateSelectClickListener): u(year, month) makes one, d = the month of the year. */
public final class r93 implements Comparable<r93> {
    public final int c;
    public final int d;

    private r93(int year, int month) {
        this.c = year;
        this.d = month;
    }

    public static r93 u(int year, int month) {
        return new r93(year, month);
    }

    @Override
    public int compareTo(r93 other) {
        return c != other.c ? Integer.compare(c, other.c) : Integer.compare(d, other.d);
    }
}
