/*
 * Runs the given query on the series DAO's database and turns each cursor row into a ChangeResult.
 * Columns are read by name through LikedEpisodesCallable's str and num helpers.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs the saved-series query (series_view rows) for the live list. */
public class SavedSeriesCallable implements Callable<List<ChangeResult>> {
    public final SeriesDao dao;
    public final SqlQuery query;

    public SavedSeriesCallable(SeriesDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ChangeResult> call() {
        // The finally block closes the cursor even when reading a column throws.
        Cursor c = dao.database.query(query);
        try {
            // The cursor's row count presizes the list.
            List<ChangeResult> rows = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // isPremium is read once and passed as two of ChangeResult's arguments. Any
                // nonzero value counts as true, as with isSaved.
                boolean premium = LikedEpisodesCallable.num(c, "isPremium") != 0;
                rows.add(new ChangeResult(LikedEpisodesCallable.str(c, "id"), LikedEpisodesCallable.str(c, "title"),
                        LikedEpisodesCallable.str(c, "imageUrl"), LikedEpisodesCallable.str(c, "description"),
                        LikedEpisodesCallable.str(c, "link"), LikedEpisodesCallable.num(c, "duration"),
                        LikedEpisodesCallable.num(c, "listenedDuration"), premium, premium,
                        LikedEpisodesCallable.num(c, "isSaved") != 0, LikedEpisodesCallable.str(c, "trailerEpisodeId"),
                        LikedEpisodesCallable.str(c, "titlePodcasts"), LikedEpisodesCallable.str(c, "titleTheses"),
                        LikedEpisodesCallable.str(c, "titleMaintainer")));
            }
            return rows;
        } finally {
            c.close();
        }
    }
}
