package unnamed;

/**
 * Stands in for androidx.room.EntityInsertionAdapter under the name InsertionAdapter. The DAO
 * classes bind on the statement under one of two names; each adapter fills in one of the two
 * bind methods, and insert runs both (the other does nothing).
 */
public abstract class InsertionAdapter<T> extends SharedSQLiteStatement {
    public InsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    public void bind(DatabaseStatement statement, T value) {
    }

    public void bind(SupportSQLiteStatement statement, T value) {
    }

    public void insert(T value) {
        mh statement = acquire();
        try {
            bind((DatabaseStatement) statement, value);
            bind((SupportSQLiteStatement) statement, value);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** insert. */
    public void f(T value) {
        insert(value);
    }

    public void insert(Iterable<? extends T> values) {
        mh statement = acquire();
        try {
            for (T value : values) {
                bind((DatabaseStatement) statement, value);
                bind((SupportSQLiteStatement) statement, value);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
