package unnamed;

/**
 * Stands in for androidx.room.EntityInsertionAdapter under its short name: b is createQuery, d is
 * bind, e is insert.
 */
public abstract class hg<T> extends SharedSQLiteStatement {
    public hg(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(mh statement, T value);

    @Override
    public String createQuery() {
        return b();
    }

    public void e(Iterable<? extends T> values) {
        mh statement = acquire();
        try {
            for (T value : values) {
                d(statement, value);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public void e(T value) {
        mh statement = acquire();
        try {
            d(statement, value);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
