/*
 * Holds a Room database and six shared delete statements for another class to run against that
 * database. The class itself runs nothing: its creator builds the statements and passes them in,
 * and they are kept in final fields.
 */
package unnamed;

/**
 * The six delete statements that PodcastDaoDeleteHelper.deleteAll runs in turn, each in its own
 * transaction. Its creator gives the statements.
 */
public class PodcastDaoDeleteImpl implements PodcastDeleteTarget {
    /**
     * The database that the six statements below were built for.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Each constructor argument goes into the field with the same ordinal, so swapping two
     * arguments swaps which delete sits in which slot.
     */
    public final SharedSQLiteStatement firstDeleteStatement;
    public final SharedSQLiteStatement secondDeleteStatement;
    public final SharedSQLiteStatement thirdDeleteStatement;
    public final SharedSQLiteStatement fourthDeleteStatement;
    public final SharedSQLiteStatement fifthDeleteStatement;
    public final SharedSQLiteStatement sixthDeleteStatement;

    public PodcastDaoDeleteImpl(androidx.room.RoomDatabase database, SharedSQLiteStatement first,
                                SharedSQLiteStatement second, SharedSQLiteStatement third,
                                SharedSQLiteStatement fourth, SharedSQLiteStatement fifth,
                                SharedSQLiteStatement sixth) {
        this.database = database;
        this.firstDeleteStatement = first;
        this.secondDeleteStatement = second;
        this.thirdDeleteStatement = third;
        this.fourthDeleteStatement = fourth;
        this.fifthDeleteStatement = fifth;
        this.sixthDeleteStatement = sixth;
    }
}
