package unnamed;

/** SQL text helpers: the placeholders of an IN list. */
public final class wg {
    private wg() {}

    /** Appends count placeholders separated by commas, e.g. 3 gives "?,?,?". */
    public static void a(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
