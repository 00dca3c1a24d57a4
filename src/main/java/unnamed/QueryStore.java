package unnamed;

/**
 * A store that is readied before its tables are read (QueryCallable through DatabaseHolder.store,
 * SeriesQueryCallable2 through QueryRepository.store). No store of the app's own database is one.
 */
public interface QueryStore {
    void ensureInitialized();

    void ensureReady();

    QueryTables getTables();

    QueryTables getDatabase();
}
