package unnamed;

/** Compilation rows are read straight into {@link Compilation}; this hands each on (none stays null). */
public final class PassThroughMapper implements Mapper<Compilation, Compilation> {
    public static final Object lock = new Object();
    public static PassThroughMapper instance;

    @Override
    public Compilation map(Compilation row) {
        return row;
    }
}
