package unnamed;

/** The tables of a {@link QueryStore}: query reads one id's rows, find rows by three arguments. */
public interface QueryTables {
    Object query(String id, String columnName, String tableName);

    Object find(String query, String whereClause, String sortOrder);
}
