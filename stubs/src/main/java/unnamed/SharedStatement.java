package unnamed;

/**
 * Stands in for androidx.room.SharedSQLiteStatement under the name SharedStatement (see
 * {@link SharedSQLiteStatement}).
 */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
