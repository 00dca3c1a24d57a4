package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The episode repository's store side: episodes that changed (a like, a play position) are
 * written through the episode DAO, off the calling thread. dao, contentStore and sink are the
 * episode DAO, playerContentDao the DAO of the ordered lists (queue, recommendations).
 */
public class ChangeSinkImpl implements ChangeSink, IdSyncTarget {
    public static volatile ChangeSinkImpl instance;
    public static final Object lock = new Object();
    static final Executor WRITER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "episode-writer");
        thread.setDaemon(true);
        return thread;
    });

    public final Object dao;
    public final Object contentStore;
    public final Object playerContentDao;
    public final Object sink;
    public final UserDao userDao;

    /** Takes the episode DAO and the user DAO; the list DAO comes from the episode DAO's database. */
    public ChangeSinkImpl(SessionDao episodeDao, UserDao userDao) {
        this.dao = episodeDao;
        this.contentStore = episodeDao;
        this.playerContentDao = ((com.zallenia.data.database.room.RoomDatabase) ((EpisodeDao) episodeDao).database)
                .playerRecommendationDao();
        this.sink = episodeDao;
        this.userDao = userDao;
    }

    public void notifyChanged(List<EpisodeData> episodes) {
        WRITER.execute(new ResultDeliveryTask(this, episodes));
    }

    /** Stores episodes that came with another answer, as notifyChanged does. */
    @Override
    public void accept(List<EpisodeData> episodes) {
        notifyChanged(episodes);
    }
}
