package unnamed;

/**
 * Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement under the app's names for it
 * (this one, SupportSQLiteStatement, BoundStatement, mh): the DAO code binds on delegate, the real
 * statement, and runs it here.
 */
public class DatabaseStatement {
    public final androidx.sqlite.db.SupportSQLiteStatement delegate;

    public DatabaseStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    public long executeInsert() {
        return delegate.executeInsert();
    }
}
