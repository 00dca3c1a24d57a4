package unnamed;

/** The podcast_personal_data queries (the subscribed count): the database they run on. */
public class PodcastPersonalDataDaoImpl {
    public final RoomDatabase2 roomDatabase;

    public PodcastPersonalDataDaoImpl(RoomDatabase2 roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
