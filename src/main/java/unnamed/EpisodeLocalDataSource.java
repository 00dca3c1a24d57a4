package unnamed;

/** Episode rows written by repositories other than the episode one (see {@link EpisodeDataStore}). */
public class EpisodeLocalDataSource extends EpisodeDataStore {
    public EpisodeLocalDataSource(androidx.room.RoomDatabase database) {
        super(database, null, null);
    }
}
