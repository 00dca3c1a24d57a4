package unnamed;

import com.zallenia.data.database.room.RoomDatabase;

/**
 * The content store over the user, subscription and profile tables, and the DAOs that content
 * answers are written through: series (seriesDao), the ordered content lists (c) and podcasts (e).
 * Those come from the app database, which RepositoryFactory opens before it makes this store.
 */
public class SyncTarget implements ChangeTarget {
    public static final Object lock = new Object();
    public static SyncTarget instance;

    public final UserDao userDao;
    public final SubscriptionDao subscriptionDao;
    public final ProfileDao profileDao;
    public final SeriesDao seriesDao;
    public final PlayerContentDaoImpl c;
    public final PodcastDaoImpl e;

    public SyncTarget(UserDao userDao, SubscriptionDao subscriptionDao, ProfileDao profileDao) {
        this.userDao = userDao;
        this.subscriptionDao = subscriptionDao;
        this.profileDao = profileDao;
        RoomDatabase database = RoomDatabase.instance;
        this.seriesDao = database.seriesDao();
        this.c = database.playerRecommendationDao();
        this.e = database.podcastDao();
    }
}
