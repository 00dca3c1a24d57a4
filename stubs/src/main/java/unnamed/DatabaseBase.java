package unnamed;

/**
 * Stands in for androidx.room.RoomDatabase under the name FlagHolder takes it by; the app's
 * database (RoomDatabase_Impl) is one.
 */
public abstract class DatabaseBase extends androidx.room.RoomDatabase {
}
