package unnamed;

/**
 * Stands in for androidx.room.SharedSQLiteStatement under its short name: b is createQuery (see
 * {@link SharedSQLiteStatement}).
 */
public abstract class rg extends SharedSQLiteStatement {
    public rg(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    public String createQuery() {
        return b();
    }
}
