package unnamed;

/**
 * The liked-episode DAO as the database builds it (likedEpisodeDao); the liked_episode writes are in PlayerContentDaoImpl. It holds the database.
 */
public class ThemeRoomDaoImpl {
    public final mg database;

    public ThemeRoomDaoImpl(mg database) {
        this.database = database;
    }
}
