package unnamed;

/**
 * Stands in for the framework SQLite statement under the name SupportSQLiteStatement (see
 * {@link DatabaseStatement}).
 */
public class SupportSQLiteStatement extends DatabaseStatement {
    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
    }
}
