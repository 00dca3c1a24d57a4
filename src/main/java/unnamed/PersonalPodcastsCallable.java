package unnamed;

/** Reads the feed's personal podcasts (podcast_view rows, in their order) for its live query. */
public class PersonalPodcastsCallable extends PodcastViewQuery {
    public PersonalPodcastsCallable(PodcastViewDaoImpl dao, SqlQuery query) {
        super(dao.roomDatabase, query.query);
    }
}
