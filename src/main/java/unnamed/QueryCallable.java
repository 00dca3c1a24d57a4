/*
 * Runs a table query as a Callable: it first makes sure the database store is initialized, then
 * queries its tables with the query's id, the column name and the table name, and returns the
 * result as an untyped Object.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final DatabaseHolder database;
    public final QueryInfo query;
    public final String columnName;
    public final String tableName;

    @Override
    public final Object call() throws Exception {
        // Initialization has to come first, because getTables() is read from the same store right
        // after.
        database.store.ensureInitialized();
        return database.store.getTables().query(query.id, columnName, tableName);
    }

    public QueryCallable(DatabaseHolder database, QueryInfo query, String columnName, String tableName) {
        this.database = database;
        this.query = query;
        this.columnName = columnName;
        this.tableName = tableName;
    }
}
