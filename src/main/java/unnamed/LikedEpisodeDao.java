package unnamed;

/** The liked_episode table's queries run on this database (see LikedEpisodesPaginator). */
public class LikedEpisodeDao {
    public final RoomDatabase2 database;

    public LikedEpisodeDao(RoomDatabase2 database) {
        this.database = database;
    }
}
