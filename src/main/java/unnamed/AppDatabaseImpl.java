package unnamed;

import com.zallenia.data.database.room.RoomDatabase;

/**
 * The app's Room database as the podcast and series repositories and their view models use it:
 * the database itself (live queries, transactions) and the DAOs they read through.
 */
public class AppDatabaseImpl extends SeriesDatabaseHolder {
    public final androidx.room.RoomDatabase database;
    public final PlayerContentDaoImpl playerContentDao;
    public final PodcastViewDaoImpl podcastViewDao;
    public final PodcastPersonalDataDaoImpl podcastPersonalDataDao;

    public AppDatabaseImpl(RoomDatabase database) {
        super(database.seriesDao());
        this.database = database;
        this.playerContentDao = database.playerRecommendationDao();
        this.podcastViewDao = new PodcastViewDaoImpl(database);
        this.podcastPersonalDataDao = new PodcastPersonalDataDaoImpl(database);
    }
}
