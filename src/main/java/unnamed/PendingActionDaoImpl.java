package unnamed;

/**
 * The DAO of the pending_* tables: actions (subscribe, like, save, bookmark) taken while they could
 * not yet reach the server. The pending-work workers read and clear them through the database
 * held here (as database and db).
 */
public class PendingActionDaoImpl {
    public final mg database;
    public final mg db;
    public final InsertionAdapter<PendingSeriesSave> seriesSaveInsertAdapter;

    public PendingActionDaoImpl(mg database) {
        this.database = database;
        this.db = database;
        this.seriesSaveInsertAdapter = new InsertionAdapter<PendingSeriesSave>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `pending_series_save` (`pkKey`,`seriesId`,`actionDate`,`isSaveAction`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(DatabaseStatement statement, PendingSeriesSave value) {
                statement.delegate.bindLong(1, 0L);
                DatabaseOwner.bindString(statement, 2, value.seriesId);
                statement.delegate.bindLong(3, value.actionDate);
                statement.delegate.bindLong(4, value.isSaveAction ? 1 : 0);
            }
        };
    }

    public void insert(PendingSeriesSave seriesSave) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            seriesSaveInsertAdapter.insert(seriesSave);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
