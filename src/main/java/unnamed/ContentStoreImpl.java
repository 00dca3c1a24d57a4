package unnamed;

/**
 * The episode store as the episode repository holds it: the episode DAO ({@link DatabaseOwner}
 * is one), with its save.
 */
public abstract class ContentStoreImpl extends EpisodeDao {
    public ContentStoreImpl(mg database) {
        super(database);
    }

    public abstract void save(ListResult<EpisodeRoomEntity, EpisodePersonalData> episodes);
}
