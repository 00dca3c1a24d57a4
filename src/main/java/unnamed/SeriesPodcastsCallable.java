package unnamed;

/** Reads a series' podcasts (podcast_view rows, in the series' order) for its live query. */
public class SeriesPodcastsCallable extends PodcastViewQuery {
    public SeriesPodcastsCallable(PlayerContentDaoImpl dao, RoomQuery query) {
        super(dao.database, query.query);
    }
}
