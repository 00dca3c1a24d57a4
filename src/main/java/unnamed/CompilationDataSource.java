package unnamed;

/** Compilations: read live from the database, fetched from the server into it. */
public interface CompilationDataSource {
    void resetCompilation(String compilationId);
}
