package unnamed;

/** The podcast_view queries of the feed's personal podcasts: the database they run on. */
public class PodcastViewDaoImpl {
    public final RoomDatabase2 roomDatabase;

    public PodcastViewDaoImpl(RoomDatabase2 roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
