package unnamed;

/** Stands in for androidx's Preconditions under its short name: d = the value must not be negative. */
public final class t6 {
    private t6() {
    }

    public static int d(int value) {
        if (value < 0) throw new IllegalArgumentException();
        return value;
    }
}
