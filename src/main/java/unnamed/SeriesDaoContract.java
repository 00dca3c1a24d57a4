package unnamed;

/**
 * The series DAO's writes (table series and its side tables).
 */
public interface SeriesDaoContract {
    void insertSeriesLinks(java.util.List<ThemeLike> themeLikes);nn    void insertSeriesList(java.util.List<GenreEntry> seriesList);nn    void insertSeriesWithPersonalData(ListResult<GenreEntry, SeriesPersonalData> series);n}
