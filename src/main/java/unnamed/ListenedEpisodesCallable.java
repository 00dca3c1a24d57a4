/*
 * Runs a listening-history query on the episode dao's database and reads the rows with
 * LikedEpisodesCallable.readEpisodes, since both queries return episode_view columns; the cursor
 * is closed there.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Runs the listening-history query (episode_view rows) for the live list. */
public class ListenedEpisodesCallable implements Callable<List<Episode>> {
    public final EpisodeDao dao;
    public final SqlQuery query;

    public ListenedEpisodesCallable(EpisodeDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Episode> call() {
        return LikedEpisodesCallable.readEpisodes(dao.database.query(query));
    }
}
