package unnamed;

/**
 * The DAO of the search_query table (the searches the listener made); the search screen reads the
 * suggestions through the database held here.
 */
public class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final mg database;

    public SearchHistoryDaoImpl(mg database) {
        this.database = database;
    }
}
