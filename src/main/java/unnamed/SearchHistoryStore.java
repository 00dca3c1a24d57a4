package unnamed;

/** The listener's past search queries (search_query), as the search screen clears them. */
public class SearchHistoryStore {
    public final androidx.room.RoomDatabase database;

    public SearchHistoryStore(androidx.room.RoomDatabase database) {
        this.database = database;
    }

    /** Forgets every past query, off the main thread. */
    public void clear() {
        DiskExecutor.execute(() -> database.runInTransaction(
                () -> database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM search_query")));
    }
}
