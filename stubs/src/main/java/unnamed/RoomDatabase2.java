package unnamed;

/**
 * Stands in for androidx.room.RoomDatabase under the name the DAO classes take it by (they call it
 * under its real member names).
 */
public abstract class RoomDatabase2 extends mg {
}
