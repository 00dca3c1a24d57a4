package unnamed;

/** Reads a compilation's episodes (episode_view rows) for its live query. */
public class CompilationEpisodesQueryCallable extends EpisodeViewQuery {
    public CompilationEpisodesQueryCallable(CompilationDaoImpl dao, RoomSQLiteQuery query) {
        super(dao.database, query);
    }
}
