package unnamed;

/**
 * Stands in for the framework SQLite statement under the name BoundStatement (see
 * {@link DatabaseStatement}).
 */
public class BoundStatement extends SupportSQLiteStatement {
    public BoundStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
    }
}
