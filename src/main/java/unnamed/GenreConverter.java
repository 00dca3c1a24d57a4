/*
 * Builds two lists in step in a single pass over the series, so index i in the rows and in the
 * personal data always refers to the same series. Both lists are returned together as a
 * ListResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns series (SeriesData) into what the series DAO stores: the series rows and the listener's
 * data on them.
 */
public class GenreConverter {
    private static final GenreConverter INSTANCE = new GenreConverter();

    public static GenreConverter getInstance() {
        return INSTANCE;
    }

    /**
     * An empty input gives two empty lists, and a null input throws at size().
     */
    public ListResult<GenreEntry, SeriesPersonalData> convert(List<SeriesData> series) {
        List<GenreEntry> rows = new ArrayList<>(series.size());
        List<SeriesPersonalData> personal = new ArrayList<>(series.size());
        for (SeriesData s : series) {
            rows.add(new GenreEntry(s.seriesId, s.title, s.imageUrl, s.isPremium, s.isHidden, s.duration,
                    s.trailerEpisodeId, s.link, s.description));
            // seriesId keys the personal data as well, which ties it to its row.
            personal.add(new SeriesPersonalData(s.seriesId, s.listenedDuration, s.lastEpisodeId, s.isSaved,
                    s.savedDateTime));
        }
        return new ListResult<>(rows, personal);
    }
}
