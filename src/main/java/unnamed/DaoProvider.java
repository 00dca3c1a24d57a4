package unnamed;

/** The search screen's DAOs: past queries (search_query) and categories. */
public class DaoProvider {
    public static final Object lock = new Object();
    public static DaoProvider instance;

    public final SearchHistoryDao searchHistoryDao;
    public final CategoryDao categoryDao;

    public DaoProvider(SearchHistoryDao searchHistoryDao, CategoryDao categoryDao) {
        this.searchHistoryDao = searchHistoryDao;
        this.categoryDao = categoryDao;
    }

    /** Stores a query the listener searched for, as the newest (an earlier same query moves up). */
    public void saveQuery(String query) {
        androidx.room.RoomDatabase database = ((SearchHistoryDaoImpl) searchHistoryDao).database;
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO search_query (searchQuery, addedDate) VALUES (?, ?)",
                new Object[]{query, System.currentTimeMillis()}));
    }
}
