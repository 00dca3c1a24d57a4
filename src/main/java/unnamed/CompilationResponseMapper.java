/*
 * Copies five fields of a compilation into a new ArtistRecord.
 */
package unnamed;

/** Turns the server's compilation into the compilation row. */
public final class CompilationResponseMapper implements Executor2<CompilationEntity, ArtistRecord> {
    public static final Object lock = new Object();
    public static CompilationResponseMapper instance;

    @Override
    public ArtistRecord map(CompilationEntity c) {
        // A null compilation maps to null instead of throwing.
        return c == null ? null : new ArtistRecord(c.id, c.title, c.imageUrl, c.description, c.link);
    }
}
