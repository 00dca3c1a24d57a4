package unnamed;

/**
 * A history DAO: its delete statement (one key argument) and insert adapter, which ItemReplacer
 * runs to replace the rows of one key. Its creator gives both statements.
 */
public class HistoryDaoImpl implements HistoryDao {
    public final androidx.room.RoomDatabase database;
    public final SharedStatement deleteStatement;
    public final InsertionAdapter<Object> insertAdapter;

    public HistoryDaoImpl(androidx.room.RoomDatabase database, SharedStatement deleteStatement,
                          InsertionAdapter<Object> insertAdapter) {
        this.database = database;
        this.deleteStatement = deleteStatement;
        this.insertAdapter = insertAdapter;
    }
}
