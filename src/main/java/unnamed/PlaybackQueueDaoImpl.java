package unnamed;

/**
 * The DAO of the playback_queue table as the database builds it; the queue's writes are in PlayerContentDaoImpl. It holds the database.
 */
public class PlaybackQueueDaoImpl {
    public final mg database;

    public PlaybackQueueDaoImpl(mg database) {
        this.database = database;
    }
}
