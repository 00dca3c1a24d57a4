package unnamed;

/** The compilation DAO's queries: the database they run on ({@link ArtistSink} is the DAO). */
public class CompilationDaoImpl {
    public final mg database;

    public CompilationDaoImpl(mg database) {
        this.database = database;
    }
}
