/*
 * Runs a find on the repository store's database when called, passing the stored query, where
 * clause and sort order unchanged and returning the result untyped.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SeriesQueryCallable2 implements Callable {

    public final QueryRepository repository;
    public final String query;
    public final String whereClause;
    public final String sortOrder;

    public SeriesQueryCallable2(QueryRepository repository, String query, String whereClause, String sortOrder) {
        this.repository = repository;
        this.query = query;
        this.whereClause = whereClause;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object call() throws Exception {
        // Runs on every call before getDatabase is used.
        repository.store.ensureReady();
        return repository.store.getDatabase().find(query, whereClause, sortOrder);
    }
}
