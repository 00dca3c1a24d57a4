package unnamed;

/** The app's Room database as the podcast and series repositories use it. */
public class AppDatabaseImpl {
    public final androidx.room.RoomDatabase database;

    public AppDatabaseImpl(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
