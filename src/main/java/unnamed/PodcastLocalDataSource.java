package unnamed;

/** Podcast rows written by repositories other than the podcast one (see {@link PodcastDataStore}). */
public class PodcastLocalDataSource extends PodcastDataStore {
    public PodcastLocalDataSource(androidx.room.RoomDatabase database) {
        super(database);
    }
}
