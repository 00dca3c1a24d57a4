package unnamed;

/**
 * The episode DAO as the episode queries hold it: the database under the names they read it by
 * (database, db). {@link DatabaseOwner} is the DAO itself.
 */
public abstract class EpisodeDao {
    public final mg database;
    public final mg db;

    public EpisodeDao(mg database) {
        this.database = database;
        this.db = database;
    }
}
