package unnamed;

/** Reads a compilation's podcasts (podcast_view rows, in their order) for its live query. */
public class CompilationPodcastsQueryCallable extends PodcastViewQuery {
    public CompilationPodcastsQueryCallable(CompilationDaoImpl dao, RoomSQLiteQuery query) {
        super(dao.database, query.query);
    }
}
