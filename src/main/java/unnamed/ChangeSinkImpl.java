package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The episode repository's store side: episodes that changed (a like, a play position) are
 * written through the episode DAO, off the calling thread. dao and contentStore are the episode
 * DAO, playerContentDao the DAO of the ordered lists; sink is the episode DAO too.
 */
public class ChangeSinkImpl implements ChangeSink {
    public static volatile ChangeSinkImpl instance;
    public static final Object lock = new Object();
    static final Executor WRITER = Executors.newSingleThreadExecutor();

    public final Object dao;
    public final Object contentStore;
    public final Object playerContentDao;
    public final Object sink;

    public ChangeSinkImpl(Object episodeDao, Object playerContentDao) {
        this.dao = episodeDao;
        this.contentStore = episodeDao;
        this.playerContentDao = playerContentDao;
        this.sink = episodeDao;
    }

    public void notifyChanged(List<EpisodeData> episodes) {
        WRITER.execute(new ResultDeliveryTask(this, episodes));
    }
}
