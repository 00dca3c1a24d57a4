package unnamed;

/**
 * The compilation DAO as the compilation screen takes it (ArtistSink, table compilation).
 */
public interface CompilationDao {
}
