package unnamed;

/** The app database's series DAO, as the series repository reads it. */
public class SeriesDatabaseHolder implements SeriesDatabaseProvider {
    public final SeriesDao seriesDao;

    public SeriesDatabaseHolder(SeriesDao seriesDao) {
        this.seriesDao = seriesDao;
    }
}
