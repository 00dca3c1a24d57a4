package unnamed;

import java.util.List;

/**
 * The series DAO's writes (table series and its side tables).
 */
public interface SeriesDaoContract {
    void insertSeriesLinks(List<ThemeLike> themeLikes);

    void insertSeriesList(List<GenreEntry> seriesList);

    void insertSeriesWithPersonalData(ListResult<GenreEntry, SeriesPersonalData> series);
}
