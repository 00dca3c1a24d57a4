package unnamed;

/**
 * Stands in for the framework SQLite statement under its short name: c is the real statement, a is
 * executeUpdateDelete (see {@link DatabaseStatement}).
 */
public class mh extends BoundStatement {
    public final androidx.sqlite.db.SupportSQLiteStatement c;

    public mh(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
        this.c = delegate;
    }

    public int a() {
        return executeUpdateDelete();
    }
}
