package unnamed;

import com.zallenia.data.database.room.RoomDatabase;

/**
 * The app database's DAOs as the user and discover writers hold them: userDao (user tables),
 * podcastDao, discoverDao, imageSink (episodes), artistSink (compilations), seriesDao; store and
 * seasonSink are not DAOs of this database and stay unset here.
 */
public class DatabaseHolder implements DatabaseProvider {
    public final UserDao userDao;
    public final Object podcastDao;
    public final DiscoverDaoImpl discoverDao;
    public final Object imageSink;
    public final Object artistSink;
    public final Object seriesDao;
    public Object seasonSink;
    public QueryStore store;

    public DatabaseHolder(RoomDatabase database) {
        this.userDao = database.userDao();
        this.podcastDao = database.podcastDao();
        this.discoverDao = new DiscoverDaoImpl(database);
        this.imageSink = database.episodeDao();
        this.artistSink = database.compilationDao();
        this.seriesDao = database.seriesDao();
    }
}
